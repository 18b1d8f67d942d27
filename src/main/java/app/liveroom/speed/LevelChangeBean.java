/*
 * Value object that pairs a display label with a PlaySpeed. Both fields count for equality and
 * hashing, and either may be null.
 */
package app.liveroom.speed;

import java.util.Objects;

import app.player.model.PlaySpeed;

public final class LevelChangeBean {
    public final String text;
    public final PlaySpeed level;

    public LevelChangeBean(String str, PlaySpeed playSpeed) {
        this.text = str;
        this.level = playSpeed;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LevelChangeBean) {
                LevelChangeBean levelChangeBean = (LevelChangeBean) obj;
                // Objects.equals treats two null fields as equal, so two entries with no label and
                // no speed are equal.
                if (Objects.equals(this.text, levelChangeBean.text) && Objects.equals(this.level, levelChangeBean.level)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.text;
        int i = 0;
        // Hash is 31 × hash(text) + hash(level), and a null counts as 0, which keeps it in step
        // with equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        PlaySpeed playSpeed = this.level;
        if (playSpeed != null) {
            i = playSpeed.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SpeedBean(text=");
        sb.append(this.text);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(")");
        return sb.toString();
    }
}

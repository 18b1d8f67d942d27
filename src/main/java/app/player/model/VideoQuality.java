/*
 * Serializable value object for one selectable quality: an index, a display name and the stream
 * URL, each required non-null at construction. Two instances are equal when all three strings
 * match, and hashCode mixes the same three fields so equal objects hash alike.
 */
package app.player.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoQuality implements Serializable {
    public final String index;
    public final String name;
    public final String url;

    public VideoQuality(String index, String name, String url) {
        Intrinsics.checkNotNullParameter(index, "index");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.index = index;
        this.name = name;
        this.url = url;
    }

    public boolean equals(Object obj) {
        // The same reference short-circuits to true; null or any other type falls through to
        // false.
        if (this != obj) {
            if (obj instanceof VideoQuality) {
                VideoQuality videoQuality = (VideoQuality) obj;
                if (Intrinsics.areEqual(this.index, videoQuality.index) && Intrinsics.areEqual(this.name, videoQuality.name) && Intrinsics.areEqual(this.url, videoQuality.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String index = this.index;
        // Folds the three string hashes as (h(index)*31 + h(name))*31 + h(url), covering exactly
        // the fields equals compares.
        int result = (index != null ? index.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String url = this.url;
        return result + (url != null ? url.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoQuality(index=");
        sb.append(this.index);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}

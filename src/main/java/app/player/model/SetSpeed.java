/*
 * Command to change playback speed; the constructor throws on a null speed before storing it.
 */
package app.player.model;

import kotlin.jvm.internal.Intrinsics;

public final class SetSpeed extends PlayerCommand {
    public final PlaySpeed speed;

    public SetSpeed(PlaySpeed speed) {
        super(null);
        Intrinsics.checkNotNullParameter(speed, "speed");
        this.speed = speed;
    }
}

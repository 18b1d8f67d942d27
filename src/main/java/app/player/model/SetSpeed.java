package app.player.model;

import w0.y.c.j;

/**
 * Command to change the playback rate; the speed must be non-null.
 */
public final class SetSpeed extends PlayerCommand {
    public final PlaySpeed speed;

    public SetSpeed(PlaySpeed speed) {
        super(null);
        j.e(speed, "speed");
        this.speed = speed;
    }
}

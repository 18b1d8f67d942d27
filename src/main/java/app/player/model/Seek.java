/*
 * Command to move playback to the given integer position.
 */
package app.player.model;

public final class Seek extends PlayerCommand {
    public final int position;

    public Seek(int position) {
        super(null);
        this.position = position;
    }
}

/*
 * Stateless stop command, shared through the INSTANCE singleton.
 */
package app.player.model;

public final class Stop extends PlayerCommand {

    public static final Stop INSTANCE = new Stop();

    public Stop() {
        super(null);
    }
}

/*
 * Stateless release command, shared through the INSTANCE singleton.
 */
package app.player.model;

public final class Release extends PlayerCommand {

    public static final Release INSTANCE = new Release();

    public Release() {
        super(null);
    }
}

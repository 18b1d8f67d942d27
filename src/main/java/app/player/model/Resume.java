/*
 * Stateless resume command, shared through the INSTANCE singleton.
 */
package app.player.model;

public final class Resume extends PlayerCommand {

    public static final Resume INSTANCE = new Resume();

    public Resume() {
        super(null);
    }
}

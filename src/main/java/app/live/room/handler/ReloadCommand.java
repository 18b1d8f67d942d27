/*
 * Stateless RoomCommand used through its shared INSTANCE.
 */
package app.live.room.handler;

public final class ReloadCommand extends RoomCommand {
    public static final ReloadCommand INSTANCE = new ReloadCommand();

    public ReloadCommand() {
        super(null);
    }
}

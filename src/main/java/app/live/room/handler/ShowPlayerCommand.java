package app.live.room.handler;

/**
 * Stateless RoomCommand used through its shared INSTANCE.
 */
public final class ShowPlayerCommand extends RoomCommand {
    public static final ShowPlayerCommand INSTANCE = new ShowPlayerCommand();

    public ShowPlayerCommand() {
        super(null);
    }
}

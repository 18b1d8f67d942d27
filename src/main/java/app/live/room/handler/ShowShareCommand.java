package app.live.room.handler;

/**
 * Stateless RoomCommand used through its shared INSTANCE.
 */
public final class ShowShareCommand extends RoomCommand {
    public static final ShowShareCommand INSTANCE = new ShowShareCommand();

    public ShowShareCommand() {
        super(null);
    }
}

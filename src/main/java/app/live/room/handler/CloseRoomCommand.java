/*
 * Stateless RoomCommand with one shared INSTANCE, created in the static initializer.
 */
package app.live.room.handler;

public final class CloseRoomCommand extends RoomCommand {
    public static final CloseRoomCommand INSTANCE;

    static {
        CloseRoomCommand closeRoomCommand = new CloseRoomCommand();
        INSTANCE = closeRoomCommand;
    }

    public CloseRoomCommand() {
        super(null);
    }
}

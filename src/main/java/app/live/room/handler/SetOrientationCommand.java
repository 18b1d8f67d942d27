package app.live.room.handler;

/**
 * RoomCommand carrying an int type, stored as given with no range check.
 */
public final class SetOrientationCommand extends RoomCommand {
    public final int type;

    public SetOrientationCommand(int i) {
        super(null);
        this.type = i;
    }
}

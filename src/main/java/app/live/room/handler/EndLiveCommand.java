/*
 * Stateless RoomCommand used through its shared INSTANCE.
 */
package app.live.room.handler;

public final class EndLiveCommand extends RoomCommand {
    public static final EndLiveCommand INSTANCE = new EndLiveCommand();

    public EndLiveCommand() {
        super(null);
    }
}

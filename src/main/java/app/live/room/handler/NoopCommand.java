/*
 * RoomCommand with no data and a protected constructor, so it can be created only from within this
 * package.
 */
package app.live.room.handler;

public final class NoopCommand extends RoomCommand {
    protected NoopCommand() {
        super(null);
    }
}

/*
 * Singleton RoomCommand with no payload; it passes null to its superclass.
 */
package app.live.room.handler;

public final class DefaultPlaybackState extends RoomCommand {
    public static final DefaultPlaybackState INSTANCE = new DefaultPlaybackState();

    public DefaultPlaybackState() {
        super(null);
    }
}

/*
 * Holds a lag listener and the time of its last report, which the player event handler reads and
 * updates to limit lag reports to one per ten seconds.
 */
package app.live.room.handler;

import app.player.model.StreamType;

public final class LagDetector {

    public interface LagListener {
        void onLagDetected(StreamType streamType);
    }

    public long lastNotifyTime = 0;

    public LagListener listener;
}

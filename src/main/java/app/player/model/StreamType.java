/*
 * Whether a stream is on demand (VOD) or live.
 */
package app.player.model;

public enum StreamType {
    VOD,
    LIVE
}

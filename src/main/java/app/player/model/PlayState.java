/*
 * Live playback states; their declaration order fixes the ordinals LivePlayer.setState switches
 * on.
 */
package app.player.model;

public enum PlayState {
    IDLE,
    PREPARE,
    PLAYING,
    PAUSE,
    LOADING,
    STOP
}

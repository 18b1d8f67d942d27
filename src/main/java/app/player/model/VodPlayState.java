package app.player.model;

/**
 * VOD states; COMPLETE is the only one LivePlayer lacks, and the ordinal order is switched on in
 * VodPlayer.setState.
 */
public enum VodPlayState {
    IDLE,
    PREPARE,
    PLAYING,
    PAUSE,
    LOADING,
    STOP,
    COMPLETE
}

/*
 * On-demand player states, with COMPLETE added for reaching the end of media.
 */
package app.player.model;

public enum VodPlayState {
    IDLE,
    PREPARE,
    PLAYING,
    PAUSE,
    LOADING,
    STOP,
    COMPLETE
    ;

    // The names the basic course's player screens use for these states.
    public static final VodPlayState PREPARED = PREPARE;
    /**
     * The aliases are the same objects as the constants, so ERROR has ordinal 5 and cannot be told
     * apart from STOP in switches or comparisons.
     */
    public static final VodPlayState PREPARING = LOADING;
    public static final VodPlayState STARTED = PLAYING;
    public static final VodPlayState FIRST_FRAME_RENDER = PLAYING;
    public static final VodPlayState PAUSED = PAUSE;
    public static final VodPlayState ERROR = STOP;
    public static final VodPlayState PLAY_COMPLETED = COMPLETE;
}

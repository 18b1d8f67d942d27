/*
 * Two display modes for the player: windowed or full screen.
 */
package app.player.model;

public enum ScreenMode {
    WINDOW,
    FULLSCREEN
}

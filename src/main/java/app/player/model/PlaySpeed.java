/*
 * Selectable playback speeds, each storing its rate relative to normal, e.g. SPEED_1_5 holds 1.5.
 */
package app.player.model;

public enum PlaySpeed {
    SPEED_0_75(0.75f),
    SPEED_NORMAL(1.0f),
    SPEED_1_25(1.25f),
    SPEED_1_5(1.5f),
    SPEED_2(2.0f);

    public final float multiplier;

    private PlaySpeed(float multiplier) {
        this.multiplier = multiplier;
    }
}

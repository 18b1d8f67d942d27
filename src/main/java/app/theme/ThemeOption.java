/*
 * Three theme options whose toString returns the display label instead of the constant name.
 */
package app.theme;

public enum ThemeOption {
    HXX("晨光学堂"),
    DSW("青松乐园"),
    GYSH("明月艺坊");

    public final String label;

    ThemeOption(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}

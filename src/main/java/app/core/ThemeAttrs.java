package app.core;

/**
 * Holds two theme attribute resource ids read together as a styleable array.
 */
public final class ThemeAttrs {
    // attribute resource ids
    public static final int[] themeAttrs = {2130903783, 2130903784};
}

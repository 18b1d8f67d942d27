/*
 * Immutable value holder for login-screen styling: thirteen public final fields set once by the
 * constructor, with equals, hashCode and toString that all cover every field. The three String
 * fields are rejected when null before any field is assigned, and the int fields take whatever
 * values the caller passes, unchecked. Equal instances produce equal hash codes because both
 * methods visit the same fields.
 */
package account.login.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AccountTheme {

    public final int titleTextColor;
    public final String privacyCheckBoxChecked;
    public final String privacyCheckBoxUnchecked;
    public final int privacyTextColorStrong;
    public final int privacyTextColorLight;
    public final int aliAuthButtonWidth;
    public final int aliAuthButtonHeight;
    public final String aliAuthButtonBackground;
    public final int aliAuthButtonTextColor;
    public final int aliAuthSwitchTextColor;
    public final int aliAuthLogoImage;
    public final int aliAuthLogoSize;
    public final int aliAuthLogoMarginTop;

    public AccountTheme(int titleTextColor, String privacyCheckBoxChecked, String privacyCheckBoxUnchecked, int privacyTextColorStrong, int privacyTextColorLight, int aliAuthButtonWidth, int aliAuthButtonHeight, String aliAuthButtonBackground, int aliAuthButtonTextColor, int aliAuthSwitchTextColor, int aliAuthLogoImage, int aliAuthLogoSize, int aliAuthLogoMarginTop) {
        // Each check throws, naming the parameter, when its argument is null, so a theme is never
        // built with a null string field.
        Intrinsics.checkNotNullParameter(privacyCheckBoxChecked, "privacyCheckBoxChecked");
        Intrinsics.checkNotNullParameter(privacyCheckBoxUnchecked, "privacyCheckBoxUnchecked");
        Intrinsics.checkNotNullParameter(aliAuthButtonBackground, "aliAuthButtonBackground");
        this.titleTextColor = titleTextColor;
        this.privacyCheckBoxChecked = privacyCheckBoxChecked;
        this.privacyCheckBoxUnchecked = privacyCheckBoxUnchecked;
        this.privacyTextColorStrong = privacyTextColorStrong;
        this.privacyTextColorLight = privacyTextColorLight;
        this.aliAuthButtonWidth = aliAuthButtonWidth;
        this.aliAuthButtonHeight = aliAuthButtonHeight;
        this.aliAuthButtonBackground = aliAuthButtonBackground;
        this.aliAuthButtonTextColor = aliAuthButtonTextColor;
        this.aliAuthSwitchTextColor = aliAuthSwitchTextColor;
        this.aliAuthLogoImage = aliAuthLogoImage;
        this.aliAuthLogoSize = aliAuthLogoSize;
        this.aliAuthLogoMarginTop = aliAuthLogoMarginTop;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; any other object must be an AccountTheme whose
        // fields all match.
        if (this != other) {
            if (other instanceof AccountTheme) {
                AccountTheme accountTheme = (AccountTheme)other;
                // Ints compare with ==, while the three strings go through Intrinsics.areEqual,
                // which tolerates null on either side before calling equals.
                if (this.titleTextColor == accountTheme.titleTextColor
                        && Intrinsics.areEqual(this.privacyCheckBoxChecked, accountTheme.privacyCheckBoxChecked)
                        && Intrinsics.areEqual(this.privacyCheckBoxUnchecked,
                        accountTheme.privacyCheckBoxUnchecked)
                        && this.privacyTextColorStrong == accountTheme.privacyTextColorStrong
                        && this.privacyTextColorLight == accountTheme.privacyTextColorLight
                        && this.aliAuthButtonWidth == accountTheme.aliAuthButtonWidth
                        && this.aliAuthButtonHeight == accountTheme.aliAuthButtonHeight
                        && Intrinsics.areEqual(this.aliAuthButtonBackground,
                        accountTheme.aliAuthButtonBackground)
                        && this.aliAuthButtonTextColor == accountTheme.aliAuthButtonTextColor
                        && this.aliAuthSwitchTextColor == accountTheme.aliAuthSwitchTextColor
                        && this.aliAuthLogoImage == accountTheme.aliAuthLogoImage
                        && this.aliAuthLogoSize == accountTheme.aliAuthLogoSize
                        && this.aliAuthLogoMarginTop == accountTheme.aliAuthLogoMarginTop) {
                    return true;
                }
            }
            // Reached for null, for a non-AccountTheme, or when any single field differs.
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Starts from the first field and, for each later field in declaration order, multiplies
        // by 31 and adds that field. For example, titleTextColor 2 followed by a string hashing to
        // 5 gives 2*31+5 = 67 before the next step. Int overflow wraps silently.
        int result = this.titleTextColor;
        // A null string contributes 0, matching equals, which treats two nulls as equal.
        return (((((((((((result * 31 + (this.privacyCheckBoxChecked != null
                ? this.privacyCheckBoxChecked.hashCode() : 0)) * 31
                + (this.privacyCheckBoxUnchecked != null ? this.privacyCheckBoxUnchecked.hashCode()
                : 0)) * 31 + this.privacyTextColorStrong) * 31 + this.privacyTextColorLight) * 31
                + this.aliAuthButtonWidth) * 31 + this.aliAuthButtonHeight) * 31
                + (this.aliAuthButtonBackground != null
                ? this.aliAuthButtonBackground.hashCode() : 0)) * 31
                + this.aliAuthButtonTextColor) * 31 + this.aliAuthSwitchTextColor) * 31
                + this.aliAuthLogoImage) * 31 + this.aliAuthLogoSize) * 31
                + this.aliAuthLogoMarginTop;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order inside AccountTheme(...), so any new
        // field must be added here as well as to equals and hashCode.
        return "AccountTheme(titleTextColor=" + this.titleTextColor
                + ", privacyCheckBoxChecked=" + this.privacyCheckBoxChecked + ", privacyCheckBoxUnchecked="
                + this.privacyCheckBoxUnchecked + ", privacyTextColorStrong=" + this.privacyTextColorStrong
                + ", privacyTextColorLight=" + this.privacyTextColorLight + ", aliAuthButtonWidth="
                + this.aliAuthButtonWidth + ", aliAuthButtonHeight=" + this.aliAuthButtonHeight
                + ", aliAuthButtonBackground=" + this.aliAuthButtonBackground + ", aliAuthButtonTextColor="
                + this.aliAuthButtonTextColor + ", aliAuthSwitchTextColor=" + this.aliAuthSwitchTextColor
                + ", aliAuthLogoImage=" + this.aliAuthLogoImage + ", aliAuthLogoSize=" + this.aliAuthLogoSize
                + ", aliAuthLogoMarginTop=" + this.aliAuthLogoMarginTop + ")";
    }
}

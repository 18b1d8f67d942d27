/*
 * Holds one static mutable TypedValue that every caller shares, so its contents reflect whichever
 * caller wrote last.
 */
package account.login.ui;

import android.util.TypedValue;

/**
 * 全局共享的TypedValue
 */
public final class TypedValueHolder {
    public static final TypedValue typedValue = new TypedValue();
}

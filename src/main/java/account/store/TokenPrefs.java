/*
 * Holds the login token as a single string preference and supplies the SharedPreferences file it
 * lives in. The static block creates the singleton instance first, then the token delegate and its
 * property reference.
 */
package account.store;

import android.content.SharedPreferences;

import app.build.BuildEnv;
import app.prefs.PreferenceDelegate;
import app.prefs.PreferencesProvider;
import app.ui.Account;
import app.ui.AccountUtils;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class TokenPrefs implements PreferencesProvider {
    public static final KProperty[] properties;
    public static final TokenPrefs instance;
    public static final PreferenceDelegate.StringPreference token;

    static {
        TokenPrefs tokenPrefs = new TokenPrefs();
        instance = tokenPrefs;
        token = new PreferenceDelegate.StringPreference("token", null, 2);
        MutablePropertyReference1Impl tokenProperty = new MutablePropertyReference1Impl(TokenPrefs.class, "token", "getToken()Ljava/lang/String;", 0);
        // One-entry property table that matches the token delegate: name "token", read and written
        // as a String.
        properties = new KProperty[]{Reflection.mutableProperty1(tokenProperty)};
    }

    @Override // app.prefs.PreferencesProvider
    public SharedPreferences getPreferences() {
        Account account = Account.INSTANCE;
        // Debuggable builds prefix the file name with the build environment's prefix
        SharedPreferences sharedPreferences = account.getContext().getSharedPreferences((AccountUtils.isDebuggable(account.getContext()) ? BuildEnv.Companion.get().prefix : "") + "hx_token", 0);
        return sharedPreferences;
    }
}

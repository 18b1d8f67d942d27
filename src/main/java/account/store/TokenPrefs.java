package account.store;

import android.content.SharedPreferences;

import app.build.BuildEnv;
import app.prefs.PreferenceDelegate;
import app.prefs.PreferencesProvider;
import app.ui.Account;
import app.ui.AccountUtils;

import w0.a.j;
import w0.y.c.m;
import w0.y.c.w;

/**
 * Singleton store for the login token in the "hx_token" preference file.
 */
public final class TokenPrefs implements PreferencesProvider {
    public static final j[] properties;
    public static final TokenPrefs instance;
    public static final PreferenceDelegate.StringPreference token;

    static {
        TokenPrefs tokenPrefs = new TokenPrefs();
        instance = tokenPrefs;
        // The token has no default, so it reads null until stored.
        token = new PreferenceDelegate.StringPreference("token", null, 2);
        m tokenProperty = new m(TokenPrefs.class, "token", "getToken()Ljava/lang/String;", 0);
        // The properties array lists the accessor for token.
        properties = new j[]{w.b(tokenProperty)};
    }

    @Override // app.prefs.PreferencesProvider
    public SharedPreferences getPreferences() {
        Account account = Account.INSTANCE;
        // Debuggable builds prefix the file name with the build environment's prefix
        SharedPreferences sharedPreferences = account.getContext().getSharedPreferences((AccountUtils.isDebuggable(account.getContext()) ? BuildEnv.Companion.get().prefix : "") + "hx_token", 0);
        return sharedPreferences;
    }
}

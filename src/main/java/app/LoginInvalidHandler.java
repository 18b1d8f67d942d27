/*
 * Privacy callback that ends a login session. When PrivacyManager allows it, onAccept stores a
 * per-user logout flag in shared preferences, and it always ends by sending a local broadcast that
 * the login is no longer valid. It relies on PrivacyManager having been given an application
 * context and on UserSession holding a current user.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.core.PrivacyManager;

import com.renberia.gysh.MainApplication;

import account.session.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInvalidHandler implements PrivacyManager.Callback {
    public final MainApplication application;

    // Records the logout for the current user, then broadcasts that the login is no longer valid.
    @Override
    public void onAccept() {
        PrivacyManager privacyManager = PrivacyManager.instance;
        UserSession userSession = UserSession.instance;
        // The user id becomes part of the preference key, so each account gets its own logout
        // flag.
        String userId = UserSession.currentUser.getUserId();
        Intrinsics.checkNotNullParameter(userId, "number");
        // With the flag off, nothing is written and only the broadcast below goes out.
        if (PrivacyManager.logoutEnabled) {
            Context appContext = PrivacyManager.appContext;
            if (appContext != null) {
                // Mode 0 is Context.MODE_PRIVATE; apply writes asynchronously, so the flag may not
                // be on disk yet when the broadcast is received.
                SharedPreferences.Editor edit = appContext.getSharedPreferences("privacy_common_data", 0).edit();
                // For example, a user id of 42 gives the key privacy_logout_prefix-42 with the
                // value true.
                edit.putBoolean("privacy_logout_prefix-" + userId, true);
                edit.apply();
            } else {
                // A null context means PrivacyManager was never initialised; this throws
                // UninitializedPropertyAccessException, so no broadcast is sent in that case.
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
        }
        MainApplication mainApplication = this.application;
        Intrinsics.checkNotNullParameter(mainApplication, "context");
        Intent intent = new Intent();
        intent.setAction("action_user_login_invalid");
        // LocalBroadcastManager delivers only to receivers registered inside this app process.
        LocalBroadcastManager.getInstance(mainApplication).sendBroadcast(intent);
    }

    public LoginInvalidHandler(MainApplication mainApplication) {
        this.application = mainApplication;
    }
}

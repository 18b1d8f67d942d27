package app.logout;

import a1.p.v;

import android.widget.Toast;

import com.privenix.privacy.logout.PrivacyLogoutActivity;

public final class LogoutToastObserver<T> implements v {
    public final PrivacyLogoutActivity activity;

    public LogoutToastObserver(PrivacyLogoutActivity privacyLogoutActivity) {
        this.activity = privacyLogoutActivity;
    }

    @Override // a1.p.v
    public void a(Object obj) {
        String message = (String) obj;
        // Duration 0 is the short toast length; the message string comes straight from the emitted
        // value.
        Toast.makeText(this.activity, message, 0).show();
    }
}

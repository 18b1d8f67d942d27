/*
 * Shows each String emitted by the observed LiveData as a short toast over the logout activity.
 */
package app.logout;

import androidx.lifecycle.Observer;

import android.widget.Toast;

import com.privenix.privacy.logout.PrivacyLogoutActivity;

public final class LogoutToastObserver implements Observer {
    public final PrivacyLogoutActivity activity;

    public LogoutToastObserver(PrivacyLogoutActivity privacyLogoutActivity) {
        this.activity = privacyLogoutActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        String message = (String) obj;
        // Duration 0 is Toast.LENGTH_SHORT, and the activity serves as the toast's context.
        Toast.makeText(this.activity, message, 0).show();
    }
}

package app.logout;

import a1.p.v;

import com.privenix.privacy.dialog.LoadingDialog;
import com.privenix.privacy.logout.PrivacyLogoutActivity;

import w0.y.c.j;

/**
 * Mirrors a boolean loading state onto the activity's loading dialog: true shows it, false
 * dismisses it.
 */
public final class LogoutLoadingObserver<T> implements v {
    public final PrivacyLogoutActivity activity;

    public LogoutLoadingObserver(PrivacyLogoutActivity privacyLogoutActivity) {
        this.activity = privacyLogoutActivity;
    }

    @Override // a1.p.v
    public void a(Object obj) {
        Boolean loading = (Boolean) obj;
        // The emitted value must not be null; the check fails before the dialog is touched.
        j.d(loading, "it");
        if (loading.booleanValue()) {
            ((LoadingDialog) this.activity.loadingDialog.getValue()).show();
        } else {
            ((LoadingDialog) this.activity.loadingDialog.getValue()).dismiss();
        }
    }
}

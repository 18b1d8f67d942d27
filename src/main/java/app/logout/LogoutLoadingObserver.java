/*
 * Shows or hides the logout activity's loading dialog as a Boolean LiveData changes: true shows it
 * and false dismisses it.
 */
package app.logout;

import androidx.lifecycle.Observer;

import com.privenix.privacy.dialog.LoadingDialog;
import com.privenix.privacy.logout.PrivacyLogoutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutLoadingObserver implements Observer {
    public final PrivacyLogoutActivity activity;

    public LogoutLoadingObserver(PrivacyLogoutActivity privacyLogoutActivity) {
        this.activity = privacyLogoutActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        Boolean loading = (Boolean) obj;
        // A null value is rejected with an exception, so the source must always emit true or
        // false.
        Intrinsics.checkNotNullExpressionValue(loading, "it");
        if (loading.booleanValue()) {
            ((LoadingDialog) this.activity.loadingDialog.getValue()).show();
        } else {
            ((LoadingDialog) this.activity.loadingDialog.getValue()).dismiss();
        }
    }
}

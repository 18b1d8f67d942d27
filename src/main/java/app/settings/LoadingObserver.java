/*
 * Mirrors a loading flag onto the settings screen's loading dialog: true shows it and false
 * dismisses it.
 */
package app.settings;

import androidx.lifecycle.Observer;

import com.renberia.gysh.dialog.LoadingDialog;
import com.renberia.gysh.ui.me.SettingActivity;

/**
 * it类型为java.lang.Boolean
 */
public final class LoadingObserver extends Object implements Observer {

    public LoadingObserver(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // Kotlin's checkNotNull throws if a null Boolean is published, so only true or false reach
        // the branch below.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
        // Both branches act on the same dialog instance from the activity's loadingDialog holder.
        if (bool) {
            ((LoadingDialog) activity.loadingDialog.getValue()).show();
        } else {
            ((LoadingDialog) activity.loadingDialog.getValue()).dismiss();
        }
    }
    public final SettingActivity activity;
}

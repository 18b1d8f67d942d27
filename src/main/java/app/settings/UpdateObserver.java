/*
 * Reacts to an update-check response on the settings screen. When its Android entry exists and
 * reports that an update is needed, it opens an UpdateDialog carrying that entry. In any other
 * case nothing is shown.
 */
package app.settings;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import android.os.Bundle;

import app.dialog.UpdateDialog;

import com.renberia.gysh.bean.UpdateBean;
import com.renberia.gysh.bean.UpdateInfoResp;
import com.renberia.gysh.ui.me.SettingActivity;

/**
 * com.renberia.gysh.bean.UpdateInfoResp
 */
public final class UpdateObserver extends Object implements Observer {

    public UpdateObserver(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onChanged(Object obj) {
        UpdateInfoResp updateInfoResp = (UpdateInfoResp) obj;
        SettingActivity settingActivity = activity;
        // Kotlin's checkNotNull throws if the published response is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(updateInfoResp, "it");
        UpdateBean android = updateInfoResp.getAndroid();
        // A missing Android entry and one that needs no update are handled the same way: no
        // dialog.
        if (android != null && android.isNeedUpdate()) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(android, "bean");
            Bundle bundle = new Bundle();
            // UpdateDialog reads the update details from its arguments under this key, so the
            // bundle must be attached before the dialog is shown.
            bundle.putSerializable("key_update_bean", android);
            UpdateDialog updateDialog = new UpdateDialog();
            updateDialog.setArguments(bundle);
            UpdateDialog build = updateDialog;
            FragmentManager xVar = settingActivity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(xVar, "supportFragmentManager");

            // The dialog is shown through the settings activity's support FragmentManager.
            build.showSafely(xVar);
        }
    }
    public final SettingActivity activity;
}

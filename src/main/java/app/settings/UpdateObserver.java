package app.settings;

import a1.n.b.x;
import a1.p.v;

import android.os.Bundle;

import app.dialog.UpdateDialog;

import com.renberia.gysh.bean.UpdateBean;
import com.renberia.gysh.bean.UpdateInfoResp;
import com.renberia.gysh.ui.me.SettingActivity;

/**
 * com.renberia.gysh.bean.UpdateInfoResp
 */
public final class UpdateObserver<T> extends Object implements v {

    /**
     * Offers an update dialog when the update response says the Android build needs updating.
     */
    public UpdateObserver(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void a(Object obj) {
        UpdateInfoResp updateInfoResp = (UpdateInfoResp) obj;
        SettingActivity settingActivity = activity;
        w0.y.c.j.d(updateInfoResp, "it");
        UpdateBean android = updateInfoResp.getAndroid();
        // A missing Android entry or one that doesn't need an update shows nothing at all.
        if (android != null && android.isNeedUpdate()) {
            w0.y.c.j.e(android, "bean");
            Bundle bundle = new Bundle();
            // The dialog reads its bean back from this argument key, so the key must match what
            // the dialog expects.
            bundle.putSerializable("key_update_bean", android);
            UpdateDialog updateDialog = new UpdateDialog();
            updateDialog.setArguments(bundle);
            UpdateDialog build = updateDialog;
            x xVar = settingActivity.o();
            w0.y.c.j.d(xVar, "supportFragmentManager");

            // The dialog is shown through the activity's support fragment manager via showSafely
            // rather than show.
            build.showSafely(xVar);
        }
    }
    public final SettingActivity activity;
}

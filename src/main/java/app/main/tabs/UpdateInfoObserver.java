/*
 * Shows an update dialog on the main screen when an update info value says the Android build needs
 * updating.
 */
package app.main.tabs;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.renberia.gysh.bean.UpdateBean;
import com.renberia.gysh.bean.UpdateInfoResp;
import com.renberia.gysh.ui.main.MainActivity;

import app.dialog.UpdateDialog;

public final class UpdateInfoObserver<T> implements androidx.lifecycle.Observer<T> {

    public final MainActivity activity;

    public final void onChanged(Object t) {
        UpdateInfoResp it = (UpdateInfoResp)t;
        FragmentActivity activity = this.activity;
        // A null value fails here with a NullPointerException.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
        UpdateBean bean = it.getAndroid();
        // A missing Android entry, or one that needs no update, leaves the screen as it is.
        if (bean != null && bean.isNeedUpdate()) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "bean");
            Bundle bundle = new Bundle();
            // Passing the bean as a fragment argument rather than a field keeps it in the
            // fragment's saved arguments when the dialog is recreated.
            bundle.putSerializable("key_update_bean", bean);
            UpdateDialog dialog = new UpdateDialog();
            dialog.setArguments(bundle);
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            dialog.showSafely(fragmentManager);
        }
    }

    public UpdateInfoObserver( MainActivity activity) {
        this.activity = activity;
    }


}

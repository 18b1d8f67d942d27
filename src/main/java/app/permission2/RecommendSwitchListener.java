/*
 * Saves the on/off state of a recommendation switch for the list activity's number. The value goes
 * to the privacy_common_data SharedPreferences under a key ending with that number.
 */
package app.permission2;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.core.PrivacyManager;

import com.privenix.privacy.permission.list.PermissionListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PermissionListActivity activity;

    public RecommendSwitchListener(PermissionListActivity permissionListActivity, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.activity = permissionListActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PrivacyManager unused = PrivacyManager.instance;
        String number = this.activity.number;
        // Both the number and PrivacyManager.appContext must be set; if either is missing,
        // UninitializedPropertyAccessException is thrown and nothing is saved.
        if (number == null) {
            Intrinsics.throwUninitializedPropertyAccessException("number");
            throw null;
        }
        Intrinsics.checkNotNullParameter(number, "number");
        Context application = PrivacyManager.appContext;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences.Editor editor = application.getSharedPreferences("privacy_common_data", 0).edit();
        // For number 123 the key is privacy_custom_recommend_switch_prefix-123, so each number
        // keeps its own value.
        editor.putBoolean("privacy_custom_recommend_switch_prefix-" + number, z);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the change callback does not block.
        editor.apply();
    }
}

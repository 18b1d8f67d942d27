/*
 * Handles the positive button of the notification-reminder tip for LiveWaitingFragment by opening
 * the system settings screen for this app. The screen it opens depends on the platform version.
 */
package app.live.status;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.dialog.TipDialog;

/**
 * Answer to the reminder tip shown while notifications are off: "open" takes the user to this
 * app's notification settings; the reminder itself is stored only once notifications are on.
 */
public final class ReminderCallback extends TipDialog.TipCallbackAdapter {
    public final LiveWaitingFragment fragment;

    public ReminderCallback(LiveWaitingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        Context context = fragment.getContext();
        // A fragment that is not attached has no context, so the click is ignored instead of
        // starting an activity.
        if (context == null) {
            return;
        }
        Intent intent;
        // Per-app notification settings exist from API 26. Older versions get the app details
        // page, addressed by "package:" plus the app's package name.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        }
        fragment.startActivity(intent);
    }
}

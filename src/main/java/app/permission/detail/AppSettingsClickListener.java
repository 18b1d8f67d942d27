/*
 * A click handler that opens the system application-details settings page for the app's own
 * package, where the user can change its permissions.
 */
package app.permission.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.permission.PermissionRegistry;

import com.privenix.privacy.permission.detail.PermissionDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsClickListener implements View.OnClickListener {
    public final PermissionDetailActivity activity;

    public AppSettingsClickListener(PermissionDetailActivity permissionDetailActivity) {
        this.activity = permissionDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PermissionRegistry registry = PermissionRegistry.instance;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // Any failure to start the screen, such as no activity resolving the intent, is caught and
        // printed, so the click does not crash the detail screen.
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Builds a package: URI from the running package name, which selects this app's entry
            // on the settings page.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            // The context is the activity itself, so no new-task flag is needed to launch.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

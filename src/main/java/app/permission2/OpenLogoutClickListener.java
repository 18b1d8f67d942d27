/*
 * Opens the logout screen from the permission list when PrivacyManager.logoutEnabled is set. It
 * passes the list activity's authorization string under key_user_authorization.
 */
package app.permission2;

import android.content.Intent;
import android.view.View;

import app.core.PrivacyManager;

import com.privenix.privacy.logout.PrivacyLogoutActivity;
import com.privenix.privacy.permission.list.PermissionListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLogoutClickListener implements View.OnClickListener {
    public final PermissionListActivity activity;

    public OpenLogoutClickListener(PermissionListActivity permissionListActivity) {
        this.activity = permissionListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacyManager unused = PrivacyManager.instance;
        PermissionListActivity context = this.activity;
        String authorization = context.authorization;
        // The authorization check runs before the enabled flag. A missing authorization therefore
        // throws UninitializedPropertyAccessException even when logout is disabled.
        if (authorization == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authorization");
            throw null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        // With logout disabled the click does nothing and gives no feedback.
        if (PrivacyManager.logoutEnabled) {
            Intent intent = new Intent(context, PrivacyLogoutActivity.class);
            intent.putExtra("key_user_authorization", authorization);
            context.startActivity(intent);
        }
    }
}

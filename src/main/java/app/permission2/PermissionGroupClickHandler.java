/*
 * Handles a tap on a permission list row by opening PermissionDetailActivity for the tapped group.
 * The bean is passed as an intent extra under key_permission_group_bean.
 */
package app.permission2;

import android.content.Context;
import android.content.Intent;

import com.privenix.privacy.bean.PermissionGroupBean;
import com.privenix.privacy.permission.detail.PermissionDetailActivity;
import com.privenix.privacy.permission.list.PermissionListActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionGroupClickHandler implements PermissionListAdapter.OnItemClickListener {
    public final PermissionListActivity activity;

    public PermissionGroupClickHandler(PermissionListActivity permissionListActivity) {
        this.activity = permissionListActivity;
    }

    @Override // app.permission2.PermissionListAdapter.OnItemClickListener
    public void onItemClick(int position) {
        // getOrNull returns null for a position outside the adapter's current list, for example
        // after the list was replaced by a shorter one. Such a tap is ignored instead of throwing.
        PermissionGroupBean bean = CollectionsKt.getOrNull(this.activity.adapter.groups, position);
        if (bean != null) {
            Context context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bean, "bean");
            Intent intent = new Intent(context, PermissionDetailActivity.class);
            intent.putExtra("key_permission_group_bean", bean);
            context.startActivity(intent);
        }
    }
}

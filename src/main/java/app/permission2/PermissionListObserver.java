/*
 * Pushes each emitted list of permission group beans into the list activity's adapter, replacing
 * the previous list and redrawing all rows.
 */
package app.permission2;

import androidx.lifecycle.Observer;

import com.privenix.privacy.bean.PermissionGroupBean;
import com.privenix.privacy.permission.list.PermissionListActivity;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionListObserver implements Observer {
    public final PermissionListActivity activity;

    public PermissionListObserver(PermissionListActivity permissionListActivity) {
        this.activity = permissionListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        List<PermissionGroupBean> list = (List) obj;
        PermissionListAdapter adapter = this.activity.adapter;
        // A null list is rejected with an exception rather than treated as empty.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(list, "list");
        adapter.groups = list;
        // notifyDataSetChanged rebinds every row, which also recomputes each row's granted state.
        adapter.notifyDataSetChanged();
    }
}

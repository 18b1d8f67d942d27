package app.permission2;

import a1.p.v;

import com.privenix.privacy.bean.PermissionGroupBean;
import com.privenix.privacy.permission.list.PermissionListActivity;

import java.util.List;
import java.util.Objects;

import w0.y.c.j;

/**
 * Replaces the adapter's whole list on each emission and then notifies it of the change.
 */
public final class PermissionListObserver<T> implements v {
    public final PermissionListActivity activity;

    public PermissionListObserver(PermissionListActivity permissionListActivity) {
        this.activity = permissionListActivity;
    }

    @Override // a1.p.v
    public void a(Object obj) {
        List<PermissionGroupBean> list = (List) obj;
        PermissionListAdapter adapter = this.activity.adapter;
        // A null list fails here before the adapter is changed.
        j.d(list, "it");
        Objects.requireNonNull(adapter);
        j.e(list, "list");
        adapter.groups = list;
        adapter.a_4.b();
    }
}

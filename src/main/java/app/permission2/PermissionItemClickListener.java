/*
 * A per-row click listener that forwards the row position captured at bind time to the adapter's
 * item click listener.
 */
package app.permission2;

import android.view.View;

public final class PermissionItemClickListener implements View.OnClickListener {
    public final PermissionListAdapter adapter;
    public final int position;

    public PermissionItemClickListener(PermissionListAdapter permissionListAdapter, int i) {
        this.adapter = permissionListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is read at click time, so one set after binding still gets clicks, and a
        // null listener makes the click a no-op.
        PermissionListAdapter.OnItemClickListener onItemClickListener = this.adapter.listener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this.position);
        }
    }
}

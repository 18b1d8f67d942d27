/*
 * Per-row click listener for the like area: it holds the adapter, holder and bean from one bind
 * and, on click, forwards holder and bean to the adapter's current ItemChildClickListener, doing
 * nothing when none is set.
 */
package excellent.work;

import android.view.View;

import com.renberia.gysh.bean.ExcellentWorkBean;
import com.renberia.gysh.ui.home.ExcellentWorkViewHolder;

public final class LikeClickListener implements View.OnClickListener {
    public final ExcellentWorkAdapter adapter;
    public final ExcellentWorkViewHolder holder;
    public final ExcellentWorkBean bean;

    @Override
    public final void onClick(View it) {
        ExcellentWorkAdapter.ItemChildClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onLikeClick(this.holder, this.bean);
        }
    }

    public LikeClickListener(ExcellentWorkAdapter adapter, ExcellentWorkViewHolder holder, ExcellentWorkBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }
}

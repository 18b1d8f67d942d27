/*
 * Load-more listener for the excellent-work list: each time the list reaches its load-more
 * trigger, it calls loadExcellentWorks on the fragment's view model.
 */
package excellent.work;

import androidx.recyclerview.widget.RecyclerView;

import com.renberia.gysh.ui.home.ExcellentWorkFragment;

public final class RefreshListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final ExcellentWorkFragment fragment;

    public RefreshListener(RecyclerView recyclerView, ExcellentWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        this.fragment.getViewModel().loadExcellentWorks();
    }
}

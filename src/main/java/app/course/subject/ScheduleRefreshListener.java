/*
 * Handles pull-to-refresh in a schedule tab by reloading the tab's list from its first page
 * through the fragment's schedule view model.
 */
package app.course.subject;

import com.renberia.gysh.databinding.FragmentScheduleTabBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh of a schedule tab: load-more is switched off while the first page loads again;
 * the Refresh result turns it back on.
 */
public final class ScheduleRefreshListener implements OnRefreshListener {
    public final ScheduleTabFragment fragment;
    public final FragmentScheduleTabBinding binding;

    public ScheduleRefreshListener(ScheduleTabFragment fragment, FragmentScheduleTabBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ScheduleMultiAdapter adapter = (ScheduleMultiAdapter) this.binding.rvList.getAdapter();
        // Before an adapter is attached there is no load-more to switch off, but the reload still
        // runs.
        if (adapter != null) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        // The tab's status chooses which list is reloaded.
        ScheduleTabFragment.getScheduleViewModel(this.fragment).loadSchedules(ScheduleTabFragment.getTabStatus(this.fragment));
    }
}

/*
 * Load-more listener for a schedule tab list; it holds the tab fragment and its binding and
 * requests the next schedule load from the fragment's view model.
 */
package app.course.subject;

import com.renberia.gysh.databinding.FragmentScheduleTabBinding;

public final class TabLoadCallback
implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
    public final ScheduleTabFragment $this_run;
    public final FragmentScheduleTabBinding $this_with;

    public TabLoadCallback(ScheduleTabFragment scheduleTabFragment, FragmentScheduleTabBinding fragmentScheduleTabBinding) {
        this.$this_run = scheduleTabFragment;
        this.$this_with = fragmentScheduleTabBinding;
    }

    @Override
    public final void onLoadMore() {
        // Pull-to-refresh is switched off before the next page loads.
        this.$this_with.refreshLayout.setEnableRefresh(false);
        // Loads by the tab status the fragment currently holds, passing null as the second
        // argument.
        ScheduleTabFragment.getScheduleViewModel(this.$this_run).loadSchedule(ScheduleTabFragment.getTabStatus(this.$this_run), null);
    }
}

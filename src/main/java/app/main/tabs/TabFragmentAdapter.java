/*
 * Builds one ScheduleTabFragment for each entry of a tab status list, for a ViewPager2 nested in a
 * fragment, and passes the entry in as "extra_tab_status".
 */
package app.main.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.course.subject.ScheduleTabFragment;

import java.util.List;

public final class TabFragmentAdapter extends FragmentStateAdapter {

    public final List<Integer> tabStatusList;

    public Fragment createFragment(int position) {
        // Example: for the list [0, 1, 2], position 1 gets a fragment whose arguments hold
        // extra_tab_status = 1.
        int tabStatus = ((Number)this.tabStatusList.get(position)).intValue();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_tab_status", tabStatus);
        Fragment tabFragment = new ScheduleTabFragment();
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    public int getItemCount() {
        return this.tabStatusList.size();
    }

    public TabFragmentAdapter( Fragment fragment, List<Integer> tabStatusList) {
        // Uses the host fragment's child fragment manager and lifecycle, so the page fragments
        // belong to that fragment.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabStatusList, "tabStatusList");
        this.tabStatusList = tabStatusList;
    }
}

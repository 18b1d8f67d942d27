/*
 * ViewPager2 adapter that creates one HomeworkTabFragment per subject tab. It passes the tab id in
 * the fragment's arguments bundle under "extra_subject_id". The page count is the size of the
 * subject list, which is stored directly as given.
 */
package app.homework;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.tabs.TabItem;

import java.util.List;

public final class SubjectPagerAdapter extends FragmentStateAdapter {
    public final List<TabItem> subjects;

    @Override
    public Fragment createFragment(int i) {
        // FragmentStateAdapter asks only for positions below getItemCount, so the list lookup
        // stays in range as long as the list is not shrunk.
        long j = this.subjects.get(i).tabId;
        Bundle bundle = new Bundle();
        bundle.putLong("extra_subject_id", j);
        HomeworkTabFragment homeworkTabFragment = new HomeworkTabFragment();
        homeworkTabFragment.setArguments(bundle);
        return homeworkTabFragment;
    }

    @Override
    public int getItemCount() {
        return this.subjects.size();
    }

    public SubjectPagerAdapter(FragmentActivity fragmentActivity, List<TabItem> list) {
        super(fragmentActivity);
        this.subjects = list;
    }
}

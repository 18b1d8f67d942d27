/*
 * Pager adapter that makes one page fragment per tab item, in list order. It keeps the given list
 * itself, so the page count is the list's size at each call.
 */
package app.course.subject;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.tabs.TabItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CoursePagerAdapter
extends FragmentStateAdapter {
    public final List<TabItem> items;

    public CoursePagerAdapter(FragmentActivity fragmentActivity, List<TabItem> list) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public Fragment createFragment(int n) {
        // Page n gets item n's id under the argument key; for example, position 2 of ids [5, 8,
        // 13] yields a fragment carrying 13.
        long subjectId = this.items.get(n).id;
        Bundle bundle = new Bundle();
        bundle.putLong("extra_subject_id", subjectId);
        Fragment fragment = new SubjectCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}

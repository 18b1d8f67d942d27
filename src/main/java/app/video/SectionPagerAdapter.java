/*
 * ViewPager2 adapter that serves a fixed list of fragments, one page per element in list order.
 * The page count equals the list size, and the adapter is bound to the owner's lifecycle.
 */
package app.video;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SectionPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public SectionPagerAdapter(FragmentManager fm, LifecycleOwner owner, List<? extends Fragment> fragments) {
        super(fm, owner.getLifecycle());
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = (List<Fragment>) fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself rather than building a new one; position must lie
        // between 0 and size minus one.
        return fragments.get(position);
    }
}

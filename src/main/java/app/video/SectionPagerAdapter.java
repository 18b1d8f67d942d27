package app.video;

import a1.n.b.FragmentManager;
import a1.p.LifecycleOwner;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import w0.y.c.Intrinsics;

/**
 * Pager adapter over a fixed list of fragments, each handed out at its own index.
 */
public final class SectionPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public SectionPagerAdapter(FragmentManager fm, LifecycleOwner owner, List<? extends Fragment> fragments) {
        super(fm, owner.getLifecycle());
        Intrinsics.e(fm, "fm");
        Intrinsics.e(owner, "owner");
        Intrinsics.e(fragments, "fragments");
        // The list is kept as given, so changes to it after construction show up in getItemCount
        // and createFragment.
        this.fragments = (List<Fragment>) fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Position must be within 0 to getItemCount() - 1.
        return fragments.get(position);
    }
}

/*
 * Supplies the three top-level pages of the main screen to a ViewPager2: home, schedule and mine.
 */
package app.main.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import excellent.work.HomeFragment;

public final class MainPagerAdapter extends FragmentStateAdapter {

    /**
     * Called by FragmentStateAdapter whenever a page needs a new fragment; each call builds a
     * fresh instance with an empty argument bundle.
     */
    public Fragment createFragment(int position) {
        Fragment fragment;
        switch(position) {
            case 0:
                Bundle bundle = new Bundle();
                fragment = new HomeFragment();
                fragment.setArguments(bundle);
                break;
            case 1:
                bundle = new Bundle();
                fragment = new ScheduleFragment();
                fragment.setArguments(bundle);
                break;
            // Any position other than 0 and 1 gives the mine page; getItemCount of 3 keeps
            // positions between 0 and 2.
            default:
                bundle = new Bundle();
                fragment = new MineFragment();
                fragment.setArguments(bundle);
        }

        return fragment;
    }

    public int getItemCount() {
        return 3;
    }

    public MainPagerAdapter( FragmentActivity activity) {
        super(activity);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

}

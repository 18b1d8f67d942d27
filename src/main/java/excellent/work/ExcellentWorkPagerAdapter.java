package excellent.work;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renberia.gysh.ui.home.ExcellentWorkFragment;

import java.util.List;

/**
 * One excellent-work page per entry in pageIds.
 */
public final class ExcellentWorkPagerAdapter extends FragmentStateAdapter {
    public final List<Integer> pageIds;

    @Override
    public int getItemCount() {
        return this.pageIds.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Arguments are empty, so every page is the same fragment regardless of position or id.
        Bundle data = new Bundle();
        Fragment excellentWorkFragment = new ExcellentWorkFragment();
        excellentWorkFragment.setArguments(data);
        return excellentWorkFragment;
    }

    public ExcellentWorkPagerAdapter(Fragment fragment, List<Integer> list) {
        // Uses the child fragment manager so pages follow the host fragment's lifecycle.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.pageIds = list;
    }
}

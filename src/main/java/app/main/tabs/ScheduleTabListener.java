/*
 * Keeps the schedule screen's pager in step with its radio group: each checked button selects a
 * page.
 */
package app.main.tabs;

import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.renberia.gysh.databinding.FragmentScheduleBinding;

public final class ScheduleTabListener implements RadioGroup.OnCheckedChangeListener {

    public final FragmentScheduleBinding $binding;


    public final void onCheckedChanged(RadioGroup group, int checkId) {
        // the checked radio button selects the pager position
        byte position;
        // Two known ids map to pages 0 and 1; any other id, including -1 when the group is
        // cleared, selects page 2.
        switch(checkId) {
            case 2131231317:
                position = 0;
                break;
            case 2131231318:
                position = 1;
                break;
            default:
                position = 2;
                break;
        }

        ViewPager2 pager = $binding.vpContent;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pager, "vpContent");
        // A check that matches the page already shown causes no setCurrentItem call, so selecting
        // the current tab again does not move the pager.
        if (pager.getCurrentItem() != position) {
            pager = $binding.vpContent;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pager, "vpContent");
            pager.setCurrentItem(position);
        }

    }

    public ScheduleTabListener( FragmentScheduleBinding binding) {
        this.$binding = binding;
    }


}

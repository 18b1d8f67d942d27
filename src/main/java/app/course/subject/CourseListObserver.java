/*
 * Observes a list of tab items and rebuilds the course screen from it. A non-empty list feeds the
 * tab strip, the radio tabs and a fresh pager adapter. A null or empty list switches the screen to
 * its empty layout instead.
 */
package app.course.subject;

import androidx.viewpager2.widget.ViewPager2;

import androidx.lifecycle.Observer;
import com.renberia.gysh.databinding.ActivityAllCourseBinding;
import com.renberia.gysh.ui.schedule.AllCourseActivity;
import com.renberia.gysh.widget.EmptyLayout;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CourseListObserver
implements Observer {
    public final AllCourseActivity $this_run;

    public CourseListObserver(AllCourseActivity allCourseActivity) {
        this.$this_run = allCourseActivity;
    }

    @Override
    public void onChanged(Object object) {
        List list = (List) object;
        boolean bl2 = list == null || list.isEmpty();
        if (!bl2) {
            ActivityAllCourseBinding activityAllCourseBinding = AllCourseActivity.getBinding(this.$this_run);
            activityAllCourseBinding.tabStrip.setupTabList(list);
            activityAllCourseBinding.tabRadios.setupTabs(list);
            ViewPager2 viewPager2 = activityAllCourseBinding.vpContent;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "vpContent");
            // A new adapter is made on each change, so the pages always follow the latest list.
            viewPager2.setAdapter(new CoursePagerAdapter(this.$this_run, list));
        } else {
            // bl2 is reused here: null gives true and an empty list gives false, so the empty
            // layout receives a different flag for missing data than for no data.
            bl2 = list == null;
            AllCourseActivity.getBinding(this.$this_run).emptyLayout.updateLayout(bl2, false, false);
        }
    }
}

/*
 * Routes an integer tab position to one of three actions on an all-course screen binding, with the
 * stored id choosing the action on each invoke. Id 0 pages the content ViewPager2 to that
 * position. Id 1 marks the position selected in the unfolded tab strip and makes that strip
 * visible. Id 2 simulates a click on the matching child of the tab container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.renberia.gysh.databinding.ActivityAllCourseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllCourseTabCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    // Selects which tab action this shared callback performs.
    public final int id;
    /**
     * The screen binding that every branch casts to; anything other than an
     * ActivityAllCourseBinding makes invoke fail with a ClassCastException.
     */
    public final Object target;

    public AllCourseTabCallback(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer obj) {
        int i = this.id;
        if (i == 0) {
            int intValue = ((Number) obj).intValue();
            ViewPager2 viewPager2 = ((ActivityAllCourseBinding) this.target).vpContent;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "vpContent");
            viewPager2.setCurrentItem(intValue);
            return Unit.INSTANCE;
        } else if (i == 1) {
            int intValue2 = ((Number) obj).intValue();
            ((ActivityAllCourseBinding) this.target).tabsUnfold.setSelectTab(intValue2);
            ViewGroup viewGroup = ((ActivityAllCourseBinding) this.target).tabsUnfold;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "tabsUnfold");
            viewGroup.setVisibility(0);
            return Unit.INSTANCE;
        } else if (i == 2) {
            int intValue3 = ((Number) obj).intValue();
            View childAt = ((ActivityAllCourseBinding) this.target).layoutTabs.tabContainer.getChildAt(intValue3);
            // An index past the container's children makes getChildAt return null, so the click is
            // skipped instead of throwing.
            if (childAt != null) {
                childAt.callOnClick();
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

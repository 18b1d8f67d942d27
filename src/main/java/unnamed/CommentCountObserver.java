/*
 * Observes Integer LiveData values and pushes them into the UI of a PortraitCourseFragment. The
 * kind chosen at construction fixes one of three behaviours for the life of the instance. Kind 0
 * relabels the second tab with a comment count, kind 1 sets the video layout's duration, and kind
 * 2 forwards playback progress. The target is cast to PortraitCourseFragment on each change, so it
 * must be that fragment. Its binding must be set before any value arrives, or an
 * UninitializedPropertyAccessException is thrown.
 */
package unnamed;

import androidx.lifecycle.Observer;
import app.jaltara.PortraitCourseFragment;
import com.google.android.material.tabs.TabLayout;
import com.renberia.gysh.databinding.FragmentEveydayCoursePortraitUiBinding;
import com.renberia.gysh.widget.VideoUiLayout;
import kotlin.jvm.internal.Intrinsics;

public final class CommentCountObserver<T> implements Observer {
    /**
     * Selects the branch in onChanged; any value other than 0, 1 or 2 makes every change throw a
     * NullPointerException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object t2) {
        TabLayout.Tab g;
        String text;
        int i = this.kind;
        if (i == 0) {
            Integer num = (Integer) t2;
            PortraitCourseFragment portraitCourseFragment = (PortraitCourseFragment) this.target;
            Intrinsics.checkNotNullExpressionValue(num, "it");
            int intValue = num.intValue();
            FragmentEveydayCoursePortraitUiBinding fragmentEveydayCoursePortraitUiBinding = portraitCourseFragment.binding;
            // A positive count appears in the label, so 12 gives 评论(12); zero or a negative count
            // falls back to the bare 评论 label.
            if (intValue > 0) {
                if (fragmentEveydayCoursePortraitUiBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getTabAt(1) returns null when the layout has fewer than two tabs, and the update
                // is then skipped without error.
                g = fragmentEveydayCoursePortraitUiBinding.tabLayout.getTabAt(1);
                if (g == null) {
                    return;
                }
                text = "评论(" + intValue + ")";
            } else {
                if (fragmentEveydayCoursePortraitUiBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                g = fragmentEveydayCoursePortraitUiBinding.tabLayout.getTabAt(1);
                if (g == null) {
                    return;
                }
                text = "评论";
            }
            g.setText(text);
        } else if (i == 1) {
            Integer num2 = (Integer) t2;
            VideoUiLayout videoUiLayout = PortraitCourseFragment.getBinding((PortraitCourseFragment) this.target).videoUiLayout;
            Intrinsics.checkNotNullExpressionValue(num2, "it");
            videoUiLayout.updateDuration(num2.intValue());
        } else if (i == 2) {
            Integer num3 = (Integer) t2;
            PortraitCourseFragment portraitCourseFragment2 = (PortraitCourseFragment) this.target;
            // Progress values that arrive while the keyboard is visible are dropped, not queued,
            // so the bar only moves again with the next value after the keyboard hides.
            if (!portraitCourseFragment2.isKeyboardVisible) {
                FragmentEveydayCoursePortraitUiBinding fragmentEveydayCoursePortraitUiBinding2 = portraitCourseFragment2.binding;
                if (fragmentEveydayCoursePortraitUiBinding2 != null) {
                    VideoUiLayout videoUiLayout2 = fragmentEveydayCoursePortraitUiBinding2.videoUiLayout;
                    Intrinsics.checkNotNullExpressionValue(num3, "it");
                    videoUiLayout2.updateProgress(num3.intValue());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            throw null;
        }
    }

    public CommentCountObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

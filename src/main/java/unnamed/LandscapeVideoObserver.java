/*
 * Feeds Integer LiveData values into the VideoUiLayout of a LandscapeCourseFragment: kind 0 sets
 * the duration and kind 1 sets the current progress. Progress is written only while the fragment's
 * isPlaying flag is false. The binding must be set by then, or an
 * UninitializedPropertyAccessException is thrown.
 */
package unnamed;

import androidx.lifecycle.Observer;
import app.jaltara.LandscapeCourseFragment;
import com.renberia.gysh.databinding.FragmentEveydayCourseLandscapeUiBinding;
import com.renberia.gysh.widget.VideoUiLayout;
import kotlin.jvm.internal.Intrinsics;

public final class LandscapeVideoObserver<T> implements Observer {
    /**
     * Any kind other than 0 or 1 throws a NullPointerException on every change.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object t2) {
        int i = this.kind;
        if (i == 0) {
            Integer num = (Integer) t2;
            VideoUiLayout videoUiLayout = LandscapeCourseFragment.getBinding((LandscapeCourseFragment) this.target).videoUiLayout;
            Intrinsics.checkNotNullExpressionValue(num, "it");
            videoUiLayout.updateDuration(num.intValue());
        } else if (i == 1) {
            Integer num2 = (Integer) t2;
            LandscapeCourseFragment landscapeCourseFragment = (LandscapeCourseFragment) this.target;
            // Values that arrive while isPlaying is true are dropped, not kept for later.
            if (!landscapeCourseFragment.isPlaying) {
                FragmentEveydayCourseLandscapeUiBinding fragmentEveydayCourseLandscapeUiBinding = landscapeCourseFragment.binding;
                if (fragmentEveydayCourseLandscapeUiBinding != null) {
                    VideoUiLayout videoUiLayout2 = fragmentEveydayCourseLandscapeUiBinding.videoUiLayout;
                    Intrinsics.checkNotNullExpressionValue(num2, "it");
                    videoUiLayout2.updateProgress(num2.intValue());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            throw null;
        }
    }

    public LandscapeVideoObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

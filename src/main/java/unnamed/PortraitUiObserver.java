/*
 * Observer for the portrait course video fragment, with owner cast to VideoFragmentPortrait. Kind
 * 0 passes each duration value and kind 1 each progress value to the fragment's VideoUiLayout.
 * Each value arrives as an Integer and must not be null. Any other kind throws.
 */
package unnamed;

import app.course.playback.VideoFragmentPortrait;
import com.renberia.gysh.databinding.FragmentBasicCoursePortraitUiBinding;
import com.renberia.gysh.widget.VideoUiLayout;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PortraitUiObserver implements Observer {
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0: {
                Integer integer = (Integer) o;
                // Duration reads the layout through bindingOf, while the progress branch reads the
                // binding field and checks it itself.
                VideoUiLayout videoUiLayout = VideoFragmentPortrait.bindingOf((VideoFragmentPortrait) this.owner).videoUi;
                Intrinsics.checkNotNullExpressionValue(integer, "it");
                videoUiLayout.updateDuration(integer.intValue());
                return;
            }
            case 1: {
                Integer integer = (Integer) o;
                // Progress is ignored while isSeeking is set, so the observer does not
                // overwrite the seek bar.
                if (!((VideoFragmentPortrait) this.owner).isSeeking) {
                    FragmentBasicCoursePortraitUiBinding fragmentBasicCoursePortraitUiBinding = ((VideoFragmentPortrait) this.owner).binding;
                    if (fragmentBasicCoursePortraitUiBinding != null) {
                        VideoUiLayout videoUiLayout2 = fragmentBasicCoursePortraitUiBinding.videoUi;
                        Intrinsics.checkNotNullExpressionValue(integer, "it");
                        videoUiLayout2.updateProgress(integer.intValue());
                        return;
                    }
                    // A progress value arriving before binding is set throws the
                    // uninitialized-property exception for binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            default:
                throw null;
        }
    }

    public PortraitUiObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}

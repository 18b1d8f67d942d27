/*
 * Observer for the landscape course video fragment, with owner cast to VideoFragmentLandscape.
 * Kind 0 passes each duration value and kind 1 each progress value to the fragment's
 * VideoUiLayout. Each value arrives as an Integer and must not be null. Any other kind throws.
 */
package unnamed;

import app.course.playback.VideoFragmentLandscape;
import com.renberia.gysh.databinding.FragmentBasicCourseLandscapeUiBinding;
import com.renberia.gysh.widget.VideoUiLayout;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class VideoUiObserver implements Observer {
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0: {
                Integer integer = (Integer) o;
                // Duration reads the layout through bindingOf, while the progress branch reads the
                // binding field and checks it itself.
                VideoUiLayout videoUiLayout3 = VideoFragmentLandscape.bindingOf((VideoFragmentLandscape) this.owner).videoUi;
                Intrinsics.checkNotNullExpressionValue(integer, "it");
                videoUiLayout3.updateDuration(integer.intValue());
                return;
            }
            case 1: {
                Integer integer = (Integer) o;
                // Progress is dropped while isSeeking is set, so incoming values do not move the
                // seek bar during a seek.
                if (!((VideoFragmentLandscape) this.owner).isSeeking) {
                    FragmentBasicCourseLandscapeUiBinding fragmentBasicCourseLandscapeUiBinding = ((VideoFragmentLandscape) this.owner).binding;
                    if (fragmentBasicCourseLandscapeUiBinding != null) {
                        VideoUiLayout videoUiLayout4 = fragmentBasicCourseLandscapeUiBinding.videoUi;
                        Intrinsics.checkNotNullExpressionValue(integer, "it");
                        videoUiLayout4.updateProgress(integer.intValue());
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

    public VideoUiObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}

package unnamed;

import app.course.playback.VideoFragmentPortrait;
import com.renberia.gysh.databinding.FragmentBasicCoursePortraitUiBinding;
import com.renberia.gysh.widget.VideoUiLayout;

import a1.p.v;
import w0.y.c.j;

/**
 * This is the portrait counterpart of the landscape observer; kind 0 is duration and kind 1 is
 * progress.
 */
public final class PortraitUiObserver<T> implements v {
    public final int kind;
    public final Object owner;

    @Override
    public final void a(Object o) {
        switch (this.kind) {
            case 0: {
                Integer integer = (Integer) o;
                VideoUiLayout videoUiLayout = VideoFragmentPortrait.requireBinding((VideoFragmentPortrait) this.owner).videoUi;
                j.d(integer, "it");
                videoUiLayout.updateDuration(integer.intValue());
                return;
            }
            case 1: {
                Integer integer = (Integer) o;
                // Progress is ignored while isProgressLocked is set, so the observer does not
                // overwrite the seek bar.
                if (!((VideoFragmentPortrait) this.owner).isProgressLocked) {
                    FragmentBasicCoursePortraitUiBinding fragmentBasicCoursePortraitUiBinding = ((VideoFragmentPortrait) this.owner).binding;
                    if (fragmentBasicCoursePortraitUiBinding != null) {
                        VideoUiLayout videoUiLayout2 = fragmentBasicCoursePortraitUiBinding.videoUi;
                        j.d(integer, "it");
                        videoUiLayout2.updateProgress(integer.intValue());
                        return;
                    }
                    // A null binding reaches j.k, which throws instead of returning.
                    j.k("binding");
                    throw null;
                }
                return;
            }
            default:
                // Only kinds 0 and 1 exist.
                throw null;
        }
    }

    public PortraitUiObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}

/*
 * Observer for the landscape playback fragment, with owner cast to PlaybackLandscapeFragment. Kind
 * 0 passes each duration value to the video UI layout. Kind 1 passes each progress value to the
 * layout and, when a point dialog is set, posts a PointIndexUpdater for that position to it.
 * Progress is ignored while isLandscapeLocked is true. Each value arrives as an Integer and must
 * not be null, or the not-null check throws.
 */
package unnamed;

import app.liveroom.playback.PlaybackLandscapeFragment;
import app.room.point.LandscapePointDialog;
import app.room.point.PointIndexUpdater;
import com.renberia.gysh.databinding.FragmentPlaybackLandscapeUiBinding;
import com.renberia.gysh.widget.VideoUiLayout;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackUiObserver implements Observer {
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0: {
                Integer integer = (Integer) o;
                // Duration reads the layout through requireBinding, while progress reads the
                // binding field and checks it itself.
                VideoUiLayout videoUiLayout = PlaybackLandscapeFragment.requireBinding((PlaybackLandscapeFragment) this.owner).videoUiLayout;
                Intrinsics.checkNotNullExpressionValue(integer, "it");
                videoUiLayout.updateDuration(integer.intValue());
                return;
            }
            case 1: {
                Integer integer = (Integer) o;
                if (!((PlaybackLandscapeFragment) this.owner).isLandscapeLocked) {
                    FragmentPlaybackLandscapeUiBinding fragmentPlaybackLandscapeUiBinding = ((PlaybackLandscapeFragment) this.owner).binding;
                    if (fragmentPlaybackLandscapeUiBinding != null) {
                        VideoUiLayout videoUiLayout2 = fragmentPlaybackLandscapeUiBinding.videoUiLayout;
                        Intrinsics.checkNotNullExpressionValue(integer, "it");
                        videoUiLayout2.updateProgress(integer.intValue());
                        // The field named playerBinding holds the LandscapePointDialog; when it is
                        // null, only the layout is updated.
                        LandscapePointDialog landscapePointDialog = ((PlaybackLandscapeFragment) this.owner).playerBinding;
                        if (landscapePointDialog != null) {
                            // The dialog gets a PointIndexUpdater built from itself and the
                            // current progress value.
                            landscapePointDialog.postUpdate(new PointIndexUpdater(landscapePointDialog, integer.intValue()));
                            return;
                        }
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

    public PlaybackUiObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}

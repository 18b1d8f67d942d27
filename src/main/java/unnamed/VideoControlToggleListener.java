/*
 * Handles clicks on a VideoUiLayout, with the id choosing the action. Ids 0 and 1 forward to the
 * layout's listener as onControlClick and onFullscreenClick. Id 2 toggles the control group
 * between visible and invisible before calling onHolderClick. The layout's enabled flag tracks
 * that toggle and is flipped after each holder click.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.renberia.gysh.widget.VideoUiLayout;
import kotlin.jvm.internal.Intrinsics;

public final class VideoControlToggleListener implements View.OnClickListener {
    // Selects which click action this shared listener performs.
    public final int id;
    public final Object target;

    public VideoControlToggleListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.id == 0) {
            VideoUiLayout.OnVideoUiListener onVideoUiUiListener = ((VideoUiLayout) this.target).getOnVideoUiUiListener();
            // Without a registered listener these clicks do nothing.
            if (onVideoUiUiListener != null) {
                onVideoUiUiListener.onControlClick();
            }
        } else if (this.id == 1) {
            VideoUiLayout.OnVideoUiListener onVideoUiUiListener2 = ((VideoUiLayout) this.target).getOnVideoUiUiListener();
            if (onVideoUiUiListener2 != null) {
                onVideoUiUiListener2.onFullscreenClick();
            }
        } else if (this.id == 2) {
            VideoUiLayout videoUiLayout = (VideoUiLayout) this.target;
            // Starting from enabled = true, the first click shows the group (0, VISIBLE) and sets
            // enabled to false. The second click hides it (4, INVISIBLE) and sets enabled back to
            // true.
            if (videoUiLayout.enabled) {
                Group group = videoUiLayout.controlGroup;
                if (group != null) {
                    group.setVisibility(0);
                    VideoUiLayout.OnVideoUiListener onVideoUiUiListener3 = videoUiLayout.getOnVideoUiUiListener();
                    if (onVideoUiUiListener3 != null) {
                        onVideoUiUiListener3.onHolderClick();
                    }
                } else {
                    // An unset control group throws before the flag is flipped, so enabled stays
                    // unchanged.
                    Intrinsics.throwUninitializedPropertyAccessException("groupVideoControl");
                    throw null;
                }
            } else {
                Group group2 = videoUiLayout.controlGroup;
                if (group2 != null) {
                    // INVISIBLE (4) keeps the group's space in the layout, unlike GONE.
                    group2.setVisibility(4);
                    VideoUiLayout.OnVideoUiListener onVideoUiUiListener4 = videoUiLayout.getOnVideoUiUiListener();
                    if (onVideoUiUiListener4 != null) {
                        onVideoUiUiListener4.onHolderClick();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("groupVideoControl");
                    throw null;
                }
            }
            videoUiLayout.enabled = !videoUiLayout.enabled;
        } else {
            throw null;
        }
    }
}

/*
 * Shows the portrait top-bar point button only when the observed point response has at least one
 * item. Otherwise the button is hidden but keeps its slot.
 */
package app.liveroom.playback;

import android.widget.TextView;

import com.renberia.gysh.bean.VideoPointResp;

import java.util.ArrayList;
import java.util.Collection;

import app.video.BaseVideoControl;
import kotlin.jvm.internal.Intrinsics;

public final class PortraitPointVisibilityObserver implements androidx.lifecycle.Observer {
    public final PlaybackPortraitFragment fragment;

    public PortraitPointVisibilityObserver(PlaybackPortraitFragment playbackPortraitFragment) {
        this.fragment = playbackPortraitFragment;
    }

    @Override
    public final void onChanged(Object o) {
        VideoPointResp videoPointResp2 = (VideoPointResp) o;
        PlaybackPortraitFragment playbackPortraitFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(videoPointResp2, "it");
        BaseVideoControl videoUiMode = playbackPortraitFragment.videoUiMode;
        if (videoUiMode != null) {
            TextView buttonById = videoUiMode.videoLayout.findTopButton("key_point_action");
            Collection items = videoPointResp2.getItems();
            Collection collection = items;
            // A null item list counts as empty, which hides the button.
            if (items == null) {
                collection = new ArrayList();
            }
            // 4 is View.INVISIBLE, so the hidden button still takes up its space in the top bar.
            buttonById.setVisibility(!collection.isEmpty() ? 0 : 4);
            return;
        }
        // Reached only when videoUiMode is still null; the helper throws an uninitialized-property
        // exception.
        Intrinsics.throwUninitializedPropertyAccessException("videoUiMode");
        throw null;
    }
}

/*
 * Shows the landscape player's top "key_point_action" button only when the video points response
 * has at least one item.
 */
package app.liveroom.playback;

import android.widget.TextView;

import com.renberia.gysh.bean.VideoPointResp;

import java.util.ArrayList;
import java.util.Collection;

import androidx.lifecycle.Observer;
import app.video.BaseVideoControl;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackPointObserver implements Observer {
    public final PlaybackLandscapeFragment fragment;

    public PlaybackPointObserver(PlaybackLandscapeFragment playbackLandscapeFragment) {
        this.fragment = playbackLandscapeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        VideoPointResp videoPointResp = (VideoPointResp) obj;
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(videoPointResp, "it");
        BaseVideoControl videoUiMode = playbackLandscapeFragment.videoUiMode;
        // videoUiMode must be assigned before the first update arrives; otherwise this throws.
        if (videoUiMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoUiMode");
            throw null;
        }
        TextView q = videoUiMode.videoLayout.findTopButton("key_point_action");
        Collection items = videoPointResp.getItems();
        // A null item list counts as empty. A non-empty list makes the button VISIBLE (0), and an
        // empty one makes it INVISIBLE (4), so the button keeps its slot in the top bar.
        q.setVisibility(!(items == null ? new ArrayList() : items).isEmpty() ? 0 : 4);
    }
}

/*
 * Lifecycle observer that shows or hides the activity's video loading indicator for each
 * VodPlayState it receives.
 */
package app.video;

import androidx.lifecycle.Observer;

import app.player.model.VodPlayState;

import com.renberia.gysh.ui.video.VodVideoActivity;
import com.renberia.gysh.widget.CommonVideoView;

import kotlin.jvm.internal.Intrinsics;

public final class VodPlaybackStateObserver<T> implements Observer {
    public final VodVideoActivity activity;

    public VodPlaybackStateObserver(VodVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        VodPlayState state = (VodPlayState) o;
        VodVideoActivity this_ = activity;
        Intrinsics.checkNotNullExpressionValue(state, "it");
        CommonVideoView videoView = this_.getVideoView();

        // By ordinal, 1 and 4 show loading, 2 and 3 hide it, and any other value leaves the view
        // unchanged. For example, ordinal 1 skips both inner checks and falls through to
        // showLoading.
        int ordinal = state.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2 || ordinal == 3) {
                videoView.hideLoading();
                return;
            }
            if (ordinal != 4) {
                return;
            }
        }
        videoView.showLoading();
    }
}

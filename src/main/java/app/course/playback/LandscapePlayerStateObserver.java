/*
 * Keeps the landscape fragment's playerState in step with each emitted VodPlayState and refreshes
 * the control icon to match.
 */
package app.course.playback;

import androidx.lifecycle.Observer;

import app.player.model.VodPlayState;

public final class LandscapePlayerStateObserver<T> implements Observer<VodPlayState> {
    public final VideoFragmentLandscape fragment;

    public LandscapePlayerStateObserver(VideoFragmentLandscape videoFragmentLandscape) {
        this.fragment = videoFragmentLandscape;
    }

    @Override
    public void onChanged(VodPlayState vodPlayState) {
        VodPlayState vodPlayState2 = vodPlayState;
        VideoFragmentLandscape videoFragmentLandscape = this.fragment;
        // Stored before the icon update, so holder clicks act on the same state the icon shows.
        videoFragmentLandscape.playerState = vodPlayState2;
        VideoFragmentLandscape.bindingOf(this.fragment).videoUi.updateControlIcon(vodPlayState2);
    }
}

/*
 * Stores each emitted VodPlayState on the portrait fragment and updates the control icon to match.
 */
package app.course.playback;

import androidx.lifecycle.Observer;

import app.player.model.VodPlayState;

public final class PortraitPlayerStateObserver<T> implements Observer<VodPlayState> {
    public final VideoFragmentPortrait fragment;

    public PortraitPlayerStateObserver(VideoFragmentPortrait videoFragmentPortrait) {
        this.fragment = videoFragmentPortrait;
    }

    @Override
    public void onChanged(VodPlayState vodPlayState) {
        VodPlayState vodPlayState2 = vodPlayState;
        VideoFragmentPortrait videoFragmentPortrait = this.fragment;
        // Saved before the icon update, so holder clicks act on the state the icon shows.
        videoFragmentPortrait.playerState = vodPlayState2;
        VideoFragmentPortrait.bindingOf(this.fragment).videoUi.updateControlIcon(vodPlayState2);
    }
}

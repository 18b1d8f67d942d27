/*
 * Routes video layout events to the landscape fragment. Control taps replay, and holder taps
 * pause, resume or replay depending on the recorded play state. While the seek thumb is held the
 * host's isPlaying flag is set, and on release a Seek action goes to the activity. Fullscreen and
 * net-error clicks hide or show the back button image.
 */
package app.jaltara;

import android.widget.ImageView;
import android.widget.SeekBar;

import app.player.model.Seek;
import com.renberia.gysh.ui.video.VodVideoActivity;
import com.renberia.gysh.widget.VideoUiLayout;

public final class VideoUiEventListener implements VideoUiLayout.OnVideoUiListener {
    public final LandscapeCourseFragment host;

    public VideoUiEventListener(LandscapeCourseFragment host) {
        this.host = host;
    }

    @Override
    public void onControlClick() {
        this.host.replayVideo();
    }

    @Override
    public void onHolderClick() {
        // act on the current play state, selected by its ordinal
        switch (this.host.playerState.ordinal()) {
            case 2:
                this.host.pauseVideo();
                return;
            case 3:
                this.host.resumeVideo();
                return;
            case 6:
                this.host.replayVideo();
                return;
        }
    }

    @Override
    public void onProgressChanged(int progress, boolean fromUser) {
        if (fromUser) {
            // Only user drags update the displayed progress; programmatic changes are ignored.
            LandscapeCourseFragment.getBinding(this.host).videoUiLayout.updateProgress(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.host.isPlaying = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LandscapeCourseFragment keyHost = this.host;
        keyHost.isPlaying = false;
        // The seek target is the bar's final progress; with no VOD activity, no seek is sent.
        int progress = seekBar.getProgress();
        VodVideoActivity activity = keyHost.getVodActivity();
        if (activity != null) {
            activity.handleAction(new Seek(progress));
        }
    }

    @Override
    public void onFullscreenClick() {
        ImageView backButton = LandscapeCourseFragment.getBinding(this.host).imageView;
        // 4 is View.INVISIBLE, so the image keeps its layout space; onNetErrorClick restores it
        // with 0, View.VISIBLE.
        backButton.setVisibility(4);
    }

    @Override
    public void onNetErrorClick() {
        ImageView backButton = LandscapeCourseFragment.getBinding(this.host).imageView;
        backButton.setVisibility(0);
    }
}

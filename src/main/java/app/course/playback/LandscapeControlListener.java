/*
 * Routes the landscape video UI's callbacks into the landscape fragment. Control and holder clicks
 * drive play, pause and resume. A seek-bar drag sets the fragment's isSeeking flag, and on release
 * a Seek action goes to the hosting activity. Network-error and fullscreen clicks show or hide the
 * back button and title. The holder click reads the playerState that LandscapePlayerStateObserver
 * stores.
 */
package app.course.playback;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.video.VodBaseFragment;
import app.player.model.Seek;

import com.renberia.gysh.ui.video.VodVideoActivity;
import com.renberia.gysh.widget.VideoUiLayout;

public final class LandscapeControlListener implements VideoUiLayout.OnVideoUiListener {
    public final VideoFragmentLandscape fragment;

    public LandscapeControlListener(VideoFragmentLandscape videoFragmentLandscape) {
        this.fragment = videoFragmentLandscape;
    }

    @Override
    public void onControlClick() {
        VodBaseFragment vodBaseFragment = this.fragment;
        int i = VideoFragmentLandscape.DEFAULT_CODE;
        vodBaseFragment.togglePlayback();
    }

    @Override
    public void onHolderClick() {
        // Reads the last state stored by LandscapePlayerStateObserver.
        int ordinal = this.fragment.playerState.ordinal();
        // Ordinal 2 pauses, 3 resumes, 6 toggles, and any other state does nothing.
        if (ordinal == 2) {
            this.fragment.pausePlayback();
        } else if (ordinal == 3) {
            this.fragment.resumePlayback();
        } else if (ordinal == 6) {
            this.fragment.togglePlayback();
        }
    }

    @Override
    public void onNetErrorClick() {
        ImageView imageView = VideoFragmentLandscape.bindingOf(this.fragment).backButton;
        // 0 is View.VISIBLE, so a network-error click brings back the back button and title.
        imageView.setVisibility(0);
        TextView textView = VideoFragmentLandscape.bindingOf(this.fragment).titleText;
        textView.setVisibility(0);
    }

    @Override
    public void onProgressChanged(int i, boolean z) {
        // Updates the UI progress only when the flag is true; other calls leave the display as it
        // is.
        if (z) {
            VideoFragmentLandscape.bindingOf(this.fragment).videoUi.updateProgress(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.fragment.isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The flag is cleared before the seek is sent, so it is reset even when no activity is
        // found.
        this.fragment.isSeeking = false;
        int progress = seekBar.getProgress();
        VodVideoActivity vodActivity = this.fragment.getVodActivity();
        if (vodActivity != null) {
            // For example, releasing the thumb at progress 120 sends Seek(120); with no
            // VodVideoActivity the seek is dropped.
            vodActivity.handleAction(new Seek(progress));
        }
    }

    @Override
    public void onFullscreenClick() {
        ImageView imageView = VideoFragmentLandscape.bindingOf(this.fragment).backButton;
        // 4 is View.INVISIBLE, which hides both views but keeps their layout space.
        imageView.setVisibility(4);
        TextView textView = VideoFragmentLandscape.bindingOf(this.fragment).titleText;
        textView.setVisibility(4);
    }
}

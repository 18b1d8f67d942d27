/*
 * Extends the fullscreen control for the portrait video fragment so that a fullscreen click asks
 * the hosting VodVideoActivity to switch to fullscreen display mode. The constructor passes
 * context and UI layout to the superclass and keeps the fragment for activity lookup on each
 * click.
 */
package app.course.playback;

import android.content.Context;

import app.video.FullscreenControl;
import app.video.VodBaseFragment;
import app.player.model.ScreenMode;

import com.renberia.gysh.ui.video.VodVideoActivity;
import com.renberia.gysh.widget.VideoUiLayout;

public final class FullscreenLayoutController extends FullscreenControl {
    public final VideoFragmentPortrait fragment;

    @Override
    public void onFullscreenClick() {
        VodBaseFragment vodBaseFragment = this.fragment;
        int i = VideoFragmentPortrait.DEFAULT_CODE;
        VodVideoActivity vodActivity = vodBaseFragment.getVodActivity();
        // With no VodVideoActivity host, the click does nothing.
        if (vodActivity != null) {
            vodActivity.setDisplayMode(ScreenMode.FULLSCREEN);
        }
    }

    public FullscreenLayoutController(VideoFragmentPortrait videoFragmentPortrait, Context context, VideoUiLayout videoUiLayout) {
        super(context, videoUiLayout);
        this.fragment = videoFragmentPortrait;
    }
}

/*
 * Handles a click in the landscape fragment by asking the hosting VodVideoActivity to switch to
 * window display mode. This is the counterpart of the portrait fullscreen control.
 */
package app.course.playback;

import android.view.View;

import app.video.VodBaseFragment;
import app.player.model.ScreenMode;

import com.renberia.gysh.ui.video.VodVideoActivity;

public final class WindowModeClickListener implements View.OnClickListener {
    public final VideoFragmentLandscape fragment;

    public WindowModeClickListener(VideoFragmentLandscape videoFragmentLandscape) {
        this.fragment = videoFragmentLandscape;
    }

    @Override
    public final void onClick(View view) {
        VodBaseFragment vodBaseFragment = this.fragment;
        int i = VideoFragmentLandscape.DEFAULT_CODE;
        VodVideoActivity vodActivity = vodBaseFragment.getVodActivity();
        // With no VodVideoActivity host, the click is ignored.
        if (vodActivity != null) {
            vodActivity.setDisplayMode(ScreenMode.WINDOW);
        }
    }
}

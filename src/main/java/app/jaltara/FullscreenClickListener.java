/*
 * On click, switches the host fragment's VOD activity to window display mode. When the fragment
 * has no such activity, the click does nothing.
 */
package app.jaltara;

import android.view.View;

import app.player.model.ScreenMode;
import com.renberia.gysh.ui.video.VodVideoActivity;

public final class FullscreenClickListener implements View.OnClickListener {
    public final LandscapeCourseFragment host;

    public FullscreenClickListener(LandscapeCourseFragment landscapeCourseFragment) {
        this.host = landscapeCourseFragment;
    }

    @Override
    public final void onClick(View view) {
        VodVideoActivity activity = this.host.getVodActivity();
        if (activity != null) {
            activity.setDisplayMode(ScreenMode.WINDOW);
        }
    }
}

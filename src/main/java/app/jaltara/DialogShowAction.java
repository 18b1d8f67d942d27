/*
 * A video control action that shows a new ExtraVideoDialog from the hosting landscape fragment,
 * placed at the video_right_anchor view.
 */
package app.jaltara;

import android.content.Context;

import app.video.BaseActionControl;
import com.renberia.gysh.R;
import com.renberia.gysh.widget.VideoUiLayout;

public final class DialogShowAction extends BaseActionControl {
    public final LandscapeCourseFragment host;

    @Override
    public void onAction() {
        // A fresh dialog is built on every action rather than reused.
        ExtraVideoDialog dialog = new ExtraVideoDialog();
        app.util.ViewUtils.showFragment(this.host, dialog, R.id.video_right_anchor, null, 4);
    }

    public DialogShowAction(LandscapeCourseFragment host, Context context, VideoUiLayout clazz) {
        super(context, clazz);
        this.host = host;
    }
}

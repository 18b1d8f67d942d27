/*
 * Finishes the given BasicCourseActivity when the dialog holding this listener fires its close
 * action; its behaviour matches EndedCloseListener.
 */
package app.course.playback;

import app.ui.dialog.banchat.listener.BaseTeacherDialog.OnCloseListener;

import com.renberia.gysh.ui.basecourse.BasicCourseActivity;

public final class ExpiredCloseListener implements OnCloseListener {
    public final BasicCourseActivity activity;

    public ExpiredCloseListener(BasicCourseActivity basicCourseActivity) {
        this.activity = basicCourseActivity;
    }

    @Override
    public void onAction() {
        this.activity.finish();
    }
}

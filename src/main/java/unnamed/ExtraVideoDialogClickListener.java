/*
 * Handles two click actions on an ExtraVideoDialog, chosen by id. Id 0 hands the video URL of the
 * current course detail to the dialog and records the play in its view model. Id 1 slides the
 * dialog out.
 */
package unnamed;

import android.view.View;

import app.jaltara.ExtraVideoDialog;
import com.renberia.gysh.bean.JaltaRaDetailBean;

public final class ExtraVideoDialogClickListener implements View.OnClickListener {
    // Selects which click action this shared listener performs.
    public final int id;
    public final Object target;

    public ExtraVideoDialogClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        if (i == 0) {
            ExtraVideoDialog extraVideoDialog = (ExtraVideoDialog) this.target;
            // Nothing happens unless the adapter has a selection (-1 means none) and the course
            // detail LiveData holds a value.
            if (extraVideoDialog.adapter.getSelectedIndex() != -1) {
                JaltaRaDetailBean detail = extraVideoDialog.getCourseViewModel().getCourseDetail().getValue();
                if (detail != null) {
                    String videoUrl = detail.getVideoUrl();
                    if (videoUrl == null) {
                        videoUrl = "";
                    }
                    ((ExtraVideoDialog) this.target).dispatchUrl(videoUrl);
                    ((ExtraVideoDialog) this.target).getCourseViewModel().onVideoPlayed();
                }
            }
        } else if (i == 1) {
            ((ExtraVideoDialog) this.target).slideOut();
        } else {
            // Ids other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }
}

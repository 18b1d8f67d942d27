/*
 * Click listener that forwards every click to the control's onAction; the clicked view is not
 * used.
 */
package app.video;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final BaseActionControl actionControl;

    public ActionClickListener(BaseActionControl actionControl) {
        this.actionControl = actionControl;
    }

    @Override
    public final void onClick(View it) {
        actionControl.onAction();
    }
}

/*
 * On click, slides the panel out, but only when neither its enter nor its exit animator is
 * running, so a tap during an animation is ignored.
 */
package app.jaltara;

import android.animation.ValueAnimator;
import android.view.View;

public final class ControlsToggleClickListener implements View.OnClickListener {
    public final SlidePanelFragment controller;

    public ControlsToggleClickListener(SlidePanelFragment slidePanelFragment) {
        this.controller = slidePanelFragment;
    }

    @Override
    public final void onClick(View view) {
        ValueAnimator valueAnimator = this.controller.enterAnimator;
        // A null animator counts as not running, so a click before any animation exists still
        // slides out.
        boolean isEntering = valueAnimator != null ? valueAnimator.isRunning() : false;
        ValueAnimator valueAnimator2 = this.controller.exitAnimator;
        boolean isExiting = valueAnimator2 != null ? valueAnimator2.isRunning() : false;
        if (!isEntering && !isExiting) {
            this.controller.slideOut();
        }
    }
}

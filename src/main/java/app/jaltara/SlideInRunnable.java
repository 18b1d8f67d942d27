/*
 * Creates and starts the host's enter animator, sliding the target view along X from its own width
 * back to 0.
 */
package app.jaltara;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public final class SlideInRunnable implements Runnable {
    public final SlidePanelFragment controller;
    public final View target;

    public SlideInRunnable(SlidePanelFragment slidePanelFragment, View view) {
        this.controller = slidePanelFragment;
        this.target = view;
    }

    @Override
    public final void run() {
        // Storing the animator on the controller lets the click listener see it running. The width
        // is read when run() executes, so a 300 px wide view moves from 300 to 0, and a width of 0
        // gives no visible motion.
        this.controller.enterAnimator = ObjectAnimator.ofFloat(this.target, View.TRANSLATION_X, Float.valueOf((float) this.target.getWidth()), Float.valueOf(0.0f));
        ValueAnimator valueAnimator = this.controller.enterAnimator;
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }
}

/*
 * Starts the host's enter animation, which slides the view from one full width to the right back
 * to its resting position. The animator is stored on the host so that AnimationGuardClickListener
 * can see that it is running. The width is read when run() executes, so before layout it is 0 and
 * the view does not move.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public final class SlideInRunnable implements Runnable {
    public final SlideOutFragment host;
    public final View view;

    public SlideInRunnable(SlideOutFragment host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final void run() {
        float width = (float) this.view.getWidth();
        float[] value = new float[]{width, 0.0F};
        // For example, a width of 1080 animates translationX from 1080 down to 0, and the view
        // enters from the right edge.
        this.host.enterAnimator = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_X, value);
        ValueAnimator valueAnimator = this.host.enterAnimator;
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }
}

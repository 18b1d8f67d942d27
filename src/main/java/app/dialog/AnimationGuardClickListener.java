/*
 * Closes the host fragment on a click, but only when neither its enter animator nor its exit
 * animator is running. This keeps a tap made during a slide from starting a second removal. Both
 * animators are fields of the host that other classes also write, such as SlideInRunnable.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationGuardClickListener implements View.OnClickListener {

    public final SlideOutFragment host;

    public AnimationGuardClickListener(SlideOutFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        boolean isAnimationRunning = true;
        boolean isEnterAnimationRunning = false;
        ValueAnimator valueAnimator = this.host.enterAnimator;
        if (valueAnimator != null) {
            isEnterAnimationRunning = valueAnimator.isRunning();
        }

        boolean isExitAnimationRunning = false;
        valueAnimator = this.host.exitAnimator;
        if (valueAnimator != null) {
            isExitAnimationRunning = valueAnimator.isRunning();
        }

        // An animator that is still null counts as idle, so the click is acted on only when both
        // animators are null or stopped.
        if (!(isEnterAnimationRunning || isExitAnimationRunning)) {
            isAnimationRunning = false;
        }

        if (!isAnimationRunning) {
            this.host.slideOutAndRemove();
        }
    }
}

/*
 * Keeps a view disabled while an animation runs: the view is disabled when the animation starts
 * and enabled again when it ends, which LikeHandler uses to block taps on the like button during
 * its animation.
 */
package excellent.work;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorEnableListener extends AnimatorListenerAdapter {
    public final View view;

    public AnimatorEnableListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.view.setEnabled(true);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.view.setEnabled(false);
    }
}

/*
 * Adapts an animator listener so that a no-argument Kotlin function runs each time an animation
 * ends, after the base adapter's own end handling.
 */
package app.jaltara;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndCallback extends AnimatorListenerAdapter {
    public final kotlin.jvm.functions.Function0 callback;

    public AnimatorEndCallback(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.callback.invoke();
    }
}

/*
 * Adapts a no-argument callback to animator events and invokes it each time an animation ends,
 * after the adapter's own handling.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Function0 callback;

    public AnimatorEndListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // This also runs after cancel(), because a cancelled animator still reports its end.
        this.callback.invoke();
    }
}

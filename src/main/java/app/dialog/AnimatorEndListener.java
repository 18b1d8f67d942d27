package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import w0.y.b.a;
import w0.y.c.j;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final a callback;

    public AnimatorEndListener(a callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        j.e(animation, "animation");
        super.onAnimationEnd(animation);
        this.callback.e();
    }
}

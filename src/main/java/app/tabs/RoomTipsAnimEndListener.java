/*
 * Animator listener that, once an animation ends, resets the tips layout's views and only then
 * asks it to show the next tip, so each tip starts from a reset layout.
 */
package app.tabs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renberia.gysh.widget.RoomTipsLayout;

/**
 * 动画结束
 */
public final class RoomTipsAnimEndListener extends AnimatorListenerAdapter {
    public RoomTipsAnimEndListener(RoomTipsLayout tipsLayout) {
        super();
        this.tips = tipsLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.tips.resetViews();
        this.tips.showNextTip();
    }

    public final RoomTipsLayout tips;
}

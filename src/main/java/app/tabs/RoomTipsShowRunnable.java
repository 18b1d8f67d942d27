/*
 * Runnable that slides a RoomTipsLayout in from the left and schedules its fade-out. It builds a
 * translation animator, stores it in the layout's quitAnimator field, and hooks visibility and a
 * delayed fade onto its start and end callbacks before starting it.
 */
package app.tabs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.renberia.gysh.widget.RoomTipsLayout;

/**
 * 提示从左侧滑入, 4秒后淡出
 */

public final class RoomTipsShowRunnable implements Runnable {

    @Override
    public final void run() {
        RoomTipsLayout tipsLayout = tips;
        int width = tips.getWidth();
        ViewGroup.LayoutParams checkLayout = tips.getLayoutParams();
        // The start offset is the view width plus its start margin, so the view begins fully
        // off-screen, e.g. width 300 and margin 16 start at -316 and slide to 0; layout params
        // without margins count as zero margin.
        tipsLayout.quitAnimator =
                ObjectAnimator.ofFloat(tipsLayout,
                        View.TRANSLATION_X,
                        new float[]{-(float) (width +
                                (checkLayout instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams)checkLayout).getMarginStart() : 0)),
                                0.0F});
        Animator animator = tips.quitAnimator;
        if (animator != null) {
            animator.setDuration(500L);
        }
        animator = tips.quitAnimator;
        if (animator != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    // The view is made visible only once the slide begins.
                    RoomTipsShowRunnable.this.tips.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // After the 500ms slide ends, fadeOut is posted on the layout's handler to run
                    // 4000ms later.
                    RoomTipsShowRunnable.this.tips.handler
                            .postDelayed((Runnable)(new Runnable() {
                                @Override
                                public final void run() {
                                    RoomTipsLayout.fadeOut(RoomTipsShowRunnable.this.tips);
                                }
                            }), 4000L);
                }
            });
        }

        animator = this.tips.quitAnimator;
        if (animator != null) {
            animator.start();
        }
    }

    public RoomTipsShowRunnable(RoomTipsLayout tips) {
        super();
        this.tips = tips;
    }

    public final RoomTipsLayout tips;
}

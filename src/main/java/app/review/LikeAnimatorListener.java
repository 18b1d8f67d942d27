/*
 * Ties the like button to the like animation's lifecycle. The button is disabled when the
 * animation starts, so it can't be pressed again mid-animation. When the animation ends, the
 * button is re-enabled and the animation view is hidden again.
 */
package app.review;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renberia.gysh.ui.review.ReviewDetailActivity;

public final class LikeAnimatorListener extends AnimatorListenerAdapter {
    public LikeAnimatorListener(ReviewDetailActivity reviewDetailActivity) {
        this.activity = reviewDetailActivity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Calling super first keeps AnimatorListenerAdapter's default behaviour before the view
        // changes.
        super.onAnimationEnd(animator);
        LinearLayout linearLayout = ReviewDetailActivity.getBinding(activity).leftLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.btnReviewLike");
        // Re-enabling here is the only thing that undoes the disable done in onAnimationStart.
        linearLayout.setEnabled(true);

        ImageView imageView = ReviewDetailActivity.getBinding(activity).lottieView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.viewLikeAnim");
        // INVISIBLE keeps the view's layout space, so hiding it does not shift the surrounding
        // layout.
        imageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        LinearLayout linearLayout = ReviewDetailActivity.getBinding(activity).leftLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.btnReviewLike");
        // Disabling the button for the length of the animation stops a second tap from toggling
        // the like while it still plays.
        linearLayout.setEnabled(false);
    }
    public final ReviewDetailActivity activity;
}

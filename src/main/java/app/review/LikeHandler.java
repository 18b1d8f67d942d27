/*
 * Applies a like toggle to the review detail screen as an RxJava Function whose input is ignored.
 * It reads the activity's liked flag and updates the icon, text colour and animation for the new
 * state. It then adjusts likeCount by one, renders the count, and only then flips liked. It
 * returns Unit, so it acts purely through its effect on the activity's views and fields.
 */
package app.review;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renberia.gysh.databinding.ActivityReviewDetailBinding;
import com.renberia.gysh.ui.review.ReviewDetailActivity;

import app.util.ViewUtils;

import java.math.BigDecimal;

public final class LikeHandler<T, R> extends Object implements io.reactivex.rxjava3.functions.Function {

    public LikeHandler(ReviewDetailActivity reviewDetailActivity) {
        this.activity = reviewDetailActivity;

    }

    @Override
    public Object apply(Object obj) {
        ReviewDetailActivity reviewDetailActivity = activity;
        // The branch reflects the state being entered: not yet liked means this call likes it,
        // shows the animation view and plays it.
        if (!reviewDetailActivity.liked) {
            ActivityReviewDetailBinding binding1 = activity.binding;
            if (binding1 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.secondImage.setImageResource(2131165507);
            ActivityReviewDetailBinding binding2 = activity.binding;
            if (binding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.statusText.setTextColor(ViewUtils.getColor(activity, 2131034379));
            ActivityReviewDetailBinding binding3 = activity.binding;
            if (binding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = binding3.lottieView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.viewLikeAnim");
            imageView.setVisibility(View.VISIBLE);
            ActivityReviewDetailBinding binding4 = activity.binding;
            if (binding4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The animator listener re-enables the like button and hides the animation view when
            // playback ends.
            binding4.lottieView.addAnimatorListener(new LikeAnimatorListener(activity));
            ActivityReviewDetailBinding binding5 = activity.binding;
            if (binding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.lottieView.playAnimation();
        } else {
            ActivityReviewDetailBinding binding6 = activity.binding;
            if (binding6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.secondImage.setImageResource(2131165506);
            ActivityReviewDetailBinding binding7 = activity.binding;
            if (binding7 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.statusText.setTextColor(ViewUtils.getColor(activity, 2131034378));
            ActivityReviewDetailBinding binding8 = activity.binding;
            if (binding8 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView2 = binding8.lottieView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.viewLikeAnim");
            imageView2.setVisibility(View.INVISIBLE);
        }
        String str = "0";
        // liked still holds the old value here, so the count moves in the same direction as the
        // branch above; for example, 5 with liked false becomes 6.
        reviewDetailActivity.likeCount = !activity.liked ? reviewDetailActivity.likeCount + 1 : reviewDetailActivity.likeCount - 1;
        // A count of zero or below shows a fixed string resource instead of a number.
        if (activity.likeCount > 0) {
            ActivityReviewDetailBinding binding9 = activity.binding;
            if (binding9 != null) {
                TextView textView = binding9.statusText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.tvReviewLikeState");
                long count = activity.likeCount;
                // Counts above 9999 are shown in units of ten thousand with one decimal, rounded
                // half up (mode 4 is ROUND_HALF_UP); for example, 12345 becomes 1.2345, then 1.2,
                // then "1.2万".
                if (count > ((long) 9999)) {
                    BigDecimal divide = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), 1, 4);
                    String bigDecimal = divide.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bigDecimal, "num1.divide(num2, 1, ROUND_HALF_UP).toString()");
                    StringBuilder sb = new StringBuilder();
                    // 去掉整数结果末尾的 ".0"
                    sb.append(kotlin.text.StringsKt.endsWith(bigDecimal, ".0", false) ? kotlin.text.StringsKt.replace(bigDecimal, ".0", "", false) : bigDecimal);
                    sb.append('万');
                    str = sb.toString();
                } else {
                    // Counts from 1 to 9999 are shown as plain digits.
                    str = String.valueOf(count);
                }
                textView.setText(str);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ActivityReviewDetailBinding binding10 = activity.binding;
            if (binding10 != null) {
                binding10.statusText.setText(2131820615);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Flipping last keeps every check above on the previous state; moving it earlier would
        // invert both the visuals and the count change.
        activity.liked = !activity.liked;
        return kotlin.Unit.INSTANCE;
    }
    public final ReviewDetailActivity activity;
}

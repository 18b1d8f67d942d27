/*
 * Toggles a work's like state in response to the adapter's like callback. The toggle is wrapped in
 * a Function0 passed to the fragment's requireLogin. When it runs, it flips the liked flag and
 * count on the bean itself, then updates the row's icon, count color, Lottie animation, count
 * visibility and count text. Only after that does it call HomeworkViewModel.likeHomework with the
 * homework id, author id, current user id and new liked state, so the screen changes before the
 * view model call.
 */
package excellent.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import account.session.UserSession;
import app.homework2.HomeworkViewModel;
import app.text.util.StringHelper;
import app.util.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.renberia.gysh.R;
import com.renberia.gysh.bean.ExcellentWorkBean;
import com.renberia.gysh.ui.home.ExcellentWorkFragment;
import com.renberia.gysh.ui.home.ExcellentWorkViewHolder;

import java.math.BigDecimal;

public final class LikeHandler implements ExcellentWorkAdapter.ItemChildClickListener {
    public final ExcellentWorkFragment fragment;

    public LikeHandler(ExcellentWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikeClick(ExcellentWorkViewHolder holder, ExcellentWorkBean item) {
        // Toggles the like state of the work once the user is logged in
        final class ToggleLike extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                if (item.isLiked()) {
                    item.setLiked(false);
                    // Unlike: the count drops by one; the animation is hidden (INVISIBLE),
                    // stopped, and its listeners cleared so that listeners added by earlier likes
                    // don't pile up.
                    item.setLikeNum(item.getLikeNum() - 1L);
                    ImageView likeIcon = (ImageView) holder.getView(2131231101);
                    TextView likeNumView = (TextView) holder.getView(R.id.num_text_view);
                    likeNumView.setTextColor(ViewUtils.getColor(likeNumView, 2131034237));
                    likeIcon.setImageResource(2131165459);
                    LottieAnimationView likeAnimation = (LottieAnimationView) holder.getView(2131231691);
                    likeAnimation.setVisibility(4);
                    likeAnimation.cancelAnimation();
                    likeAnimation.removeAllAnimatorListeners();
                } else {
                    item.setLiked(true);
                    // Like: the count rises by one, and the animation is shown and played with an
                    // AnimatorEnableListener that disables the like button until the animation
                    // ends, blocking a second toggle mid-animation.
                    item.setLikeNum(item.getLikeNum() + 1L);
                    ImageView likeIcon = (ImageView) holder.getView(2131231101);
                    TextView likeNumView = (TextView) holder.getView(R.id.num_text_view);
                    likeNumView.setTextColor(ViewUtils.getColor(likeNumView, 2131034145));
                    likeIcon.setImageResource(2131165460);
                    LottieAnimationView likeAnimation = (LottieAnimationView) holder.getView(2131231691);
                    likeAnimation.setVisibility(0);
                    View likeButton = holder.getView(R.id.cl_like);
                    likeAnimation.addAnimatorListener(new AnimatorEnableListener(likeButton));
                    likeAnimation.playAnimation();
                }
                TextView textView = (TextView) holder.getView(R.id.num_text_view);
                // The count text is hidden (GONE) when the count is zero or below, e.g. after
                // unliking a work that had one like.
                int visibility = 0;
                if (item.getLikeNum() <= 0L) {
                    visibility = 8;
                }
                textView.setVisibility(visibility);
                long likeNum = item.getLikeNum();
                String str;
                // Counts above 9999 are shown in units of ten thousand with one decimal place
                if (likeNum > 9999) {
                    // Divides by ten thousand and keeps one decimal; e.g. 15000 gives 1.5, while
                    // 20000 gives 2.0, whose trailing .0 is removed below to leave 2 before the
                    // suffix character is appended.
                    String transBigNumber = BigDecimal.valueOf(likeNum).divide(BigDecimal.valueOf(10000L), 1, 4).toString();
                    if (kotlin.text.StringsKt.endsWith(transBigNumber, ".0", false)) {
                        transBigNumber = kotlin.text.StringsKt.replace(transBigNumber, ".0", "", false);
                    }
                    str = StringHelper.concatChar(transBigNumber, '\u4e07');
                } else {
                    str = String.valueOf(likeNum);
                }
                textView.setText(str);
                // The view model gets the state already flipped above, so it receives the new
                // liked value, not the old one.
                String currentUserId = UserSession.currentUser.getUserId();
                ((HomeworkViewModel) LikeHandler.this.fragment.sharedViewModel.getValue()).likeHomework(item.getHomeworkId(), item.getUserId(), currentUserId, item.isLiked());
                return kotlin.Unit.INSTANCE;
            }

            ToggleLike() {
                super(0);
            }
        }
        this.fragment.requireLogin(new ToggleLike());
    }
}

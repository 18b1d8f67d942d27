/*
 * Reacts to integer LiveData updates for a RoomChatFragment and acts only on positive values. Id 0
 * shows the count in the like-count text view, and id 1 plays the like animation.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import app.live.room.handler.LikeButtonController;
import app.room.chat.RoomChatFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PositiveLikeCountObserver implements Observer {
    // Selects which handler this shared observer runs.
    public final int id;
    public final Object target;

    public PositiveLikeCountObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i == 0) {
            Integer num = (Integer) obj;
            // A zero or negative count leaves the previous text in place instead of showing 0.
            if (num.intValue() > 0) {
                TextView textView = RoomChatFragment.getBinding((RoomChatFragment) this.target).tvLikeCount;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLikeCount");
                textView.setText(String.valueOf(num.intValue()));
            }
        } else if (i == 1) {
            Integer num2 = (Integer) obj;
            if (num2.intValue() > 0) {
                LikeButtonController likeButtonController = ((RoomChatFragment) this.target).likeController;
                // A null controller means the animation is skipped for this update.
                if (likeButtonController != null) {
                    likeButtonController.playLikeAnimation();
                }
            }
        } else {
            // Any id other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}

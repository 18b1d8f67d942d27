/*
 * Reacts to integer LiveData updates for a landscape live fragment. Id 0 writes the count into the
 * like-count text view, and id 1 plays the like animation when the value is positive.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import app.live.room.handler.LikeButtonController;
import app.live.status.LiveLandscapeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LikeCountObserver implements Observer {
    // Selects which handler this shared observer runs.
    public final int id;
    public final Object target;

    public LikeCountObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.id;
        if (i == 0) {
            Integer num = (Integer) obj;
            TextView textView = ((LiveLandscapeFragment) this.target).binding.tvLikeCount;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLikeCount");
            // The value is unboxed without a null check, so a null update throws here.
            textView.setText(String.valueOf(num.intValue()));
        } else if (i == 1) {
            Integer num2 = (Integer) obj;
            if (num2.intValue() > 0) {
                LikeButtonController likeButtonController = ((LiveLandscapeFragment) this.target).likeManager;
                // The controller may not exist yet; in that case a positive count is ignored.
                if (likeButtonController != null) {
                    likeButtonController.playLikeAnimation();
                }
            }
        } else {
            throw null;
        }
    }
}

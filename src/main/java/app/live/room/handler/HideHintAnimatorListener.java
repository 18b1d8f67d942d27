/*
 * Makes the room hint view invisible once the animation it listens to ends, using the manager's
 * hint view.
 */
package app.live.room.handler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renberia.gysh.ui.liveroom.RoomHideHintManager;

public final class HideHintAnimatorListener extends AnimatorListenerAdapter {
    public final RoomHideHintManager manager;
    public HideHintAnimatorListener(RoomHideHintManager roomHideHintManager) {
        this.manager = roomHideHintManager;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // 4 is View.INVISIBLE, so the hint stops drawing but keeps its layout space, unlike GONE.
        manager.hintView.setVisibility(4);
    }
}

/*
 * Drives a like button and its like view. It holds an optional listener that hears clicks and the
 * delayed start of each like animation. The delay is posted through a main-looper handler, so the
 * delayed work runs on the UI thread.
 */
package app.live.room.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.renberia.gysh.widget.RoomLikeView;
import kotlin.jvm.internal.Intrinsics;

public final class LikeButtonController {
    
    public final View btnLike;
    public final RoomLikeView likeView;
    public final Handler handler;
    public LikeListener listener;
    /**
     * True while a delayed animation is waiting to run. It is cleared inside the posted runnable.
     */
    public boolean busy = false;
    
    public LikeButtonController(View btnLike, RoomLikeView likeView) {
        Intrinsics.checkNotNullParameter(btnLike, "btnLike");
        Intrinsics.checkNotNullParameter(likeView, "likeView");
        this.btnLike = btnLike;
        this.likeView = likeView;
        this.handler = new Handler(Looper.getMainLooper());
    }
    
    public interface LikeListener {
        void onLikeClicked();
        void onLikeAnimationEnd();
    }
    
    public final void playLikeAnimation() {
        // Calls made within the 350 ms window are dropped, so rapid calls queue at most one
        // animation.
        if (busy) return;
        busy = true;
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // The flag is cleared before the animation starts, so a call made from the
                // listener below can queue the next animation.
                busy = false;
                likeView.startLikeAnimation(0.6f);
                LikeListener listener = LikeButtonController.this.listener;
                // The listener runs right after the animation is started, not when the view
                // finishes drawing it.
                if (listener != null) listener.onLikeAnimationEnd();
            }
        }, 350L);
    }
}

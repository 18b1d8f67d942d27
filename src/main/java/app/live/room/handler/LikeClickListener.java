/*
 * Handles a tap on the like button: a spring scale on the button, a like added to the like view,
 * then the controller's listener if one is set.
 */
package app.live.room.handler;

import android.view.View;

import app.core.AppUtils;

public final class LikeClickListener implements View.OnClickListener {
    
    public final LikeButtonController controller;
    
    public LikeClickListener(LikeButtonController controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onClick(View view) {
        AppUtils.startScaleSpringAnim(controller.btnLike);
        controller.likeView.tryAddLike();

        // The listener is read at click time, so a listener assigned after this object was built
        // still gets the click.
        LikeButtonController.LikeListener listener = controller.listener;
        if (listener != null) listener.onLikeClicked();
    }
}

/*
 * Forwards like-button events from a LikeButtonController to the landscape live fragment. A click
 * sends orientation code 1 and raises the like count in the fragment's UI event view model. The
 * end of a like animation lowers that view model's like cache.
 */
package app.live.status;

import app.live.room.handler.LikeButtonController;
import app.liveroom.base.LiveRoomBaseFragment;

public final class ChatEventListener implements LikeButtonController.LikeListener {
    public final LiveLandscapeFragment fragment;

    public ChatEventListener(LiveLandscapeFragment liveLandscapeFragment) {
        this.fragment = liveLandscapeFragment;
    }

    @Override // app.live.room.handler.LikeButtonController.LikeListener
    public void onLikeClicked() {
        this.fragment.sendOrientation(1);
        this.fragment.getUiEventViewModel().incrementLikeCount();
    }

    @Override // app.live.room.handler.LikeButtonController.LikeListener
    public void onLikeAnimationEnd() {
        this.fragment.getUiEventViewModel().decrementLikeCache();
    }
}

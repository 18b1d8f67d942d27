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
        LiveRoomBaseFragment.sendLike$default(this.fragment, 0, 1, null);
        this.fragment.getUiEventViewModel().onLikeClicked();
    }

    @Override // app.live.room.handler.LikeButtonController.LikeListener
    public void onLikeAnimationEnd() {
        this.fragment.getUiEventViewModel().onLikeAnimationEnd();
    }
}

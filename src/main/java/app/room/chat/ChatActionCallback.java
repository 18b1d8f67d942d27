/*
 * Forwards like-button events from the controller to the fragment's UI event view model.
 */
package app.room.chat;

import app.live.room.handler.LikeButtonController;
import app.liveroom.base.LiveRoomBaseFragment;

public final class ChatActionCallback implements LikeButtonController.LikeListener {
    public final RoomChatFragment fragment;

    @Override
    public void onLikeAnimationEnd() {
        LiveRoomBaseFragment baseFragment = this.fragment;
        int initialState = RoomChatFragment.INITIAL_STATE;
        baseFragment.getUiEventViewModel().onLikeAnimationEnd();
    }

    @Override
    public void onLikeClicked() {
        // Sends orientation value 1 to the fragment before the view model hears of the click.
        this.fragment.sendOrientation(1);
        LiveRoomBaseFragment baseFragment = this.fragment;
        int initialState = RoomChatFragment.INITIAL_STATE;
        baseFragment.getUiEventViewModel().onLikeClicked();
    }

    public ChatActionCallback(RoomChatFragment roomChatFragment) {
        this.fragment = roomChatFragment;
    }
}

/*
 * Forwards every click on the view it is attached to to the owner's sendSecondaryEvent; the
 * clicked view is not inspected.
 */
package app.liveroom.playback;

import android.view.View;

public final class ControlClickListener implements View.OnClickListener {
    public final PlaybackChatFragment owner;

    public ControlClickListener(PlaybackChatFragment playbackChatFragment) {
        this.owner = playbackChatFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = PlaybackChatFragment.NO_VALUE;
        this.owner.sendSecondaryEvent();
    }
}

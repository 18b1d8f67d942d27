/*
 * Forwards any tap on its view to the portrait fragment's sendPrimaryEvent; the clicked view
 * itself is not read.
 */
package app.liveroom.playback;

import android.view.View;

public final class PortraitPlayClickListener implements View.OnClickListener {
    public final PlaybackPortraitFragment fragment;

    public PortraitPlayClickListener(PlaybackPortraitFragment playbackPortraitFragment) {
        this.fragment = playbackPortraitFragment;
    }

    @Override
    public final void onClick(View view) {
        PlaybackPortraitFragment playbackPortraitFragment = this.fragment;
        int i = PlaybackPortraitFragment.NO_VALUE;
        playbackPortraitFragment.sendPrimaryEvent();
    }
}

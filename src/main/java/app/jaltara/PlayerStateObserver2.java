/*
 * Records each new play state on the host fragment, where VideoUiEventListener reads it on holder
 * taps, and updates the video layout's control icon to match.
 */
package app.jaltara;

import app.player.model.VodPlayState;

public final class PlayerStateObserver2<T> implements androidx.lifecycle.Observer<VodPlayState> {
    public final LandscapeCourseFragment host;

    public PlayerStateObserver2(LandscapeCourseFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(VodPlayState it) {
        LandscapeCourseFragment keyHost = this.host;
        keyHost.playerState = it;
        LandscapeCourseFragment.getBinding(this.host).videoUiLayout.updateControlIcon(it);
    }
}

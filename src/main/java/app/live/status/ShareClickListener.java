/*
 * Click listener that forwards every click to the live-complete fragment's sendPrimaryEvent,
 * whichever view was clicked.
 */
package app.live.status;

import android.view.View;

public final class ShareClickListener implements View.OnClickListener {
    public final LiveCompleteFragment fragment;

    public ShareClickListener(LiveCompleteFragment liveCompleteFragment) {
        this.fragment = liveCompleteFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendPrimaryEvent();
    }
}

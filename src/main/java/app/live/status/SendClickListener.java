/*
 * Click listener that asks the landscape fragment to hide its input; the clicked view is not used.
 */
package app.live.status;

import android.view.View;

public final class SendClickListener implements View.OnClickListener {
    public final LiveLandscapeFragment fragment;

    public SendClickListener(LiveLandscapeFragment liveLandscapeFragment) {
        this.fragment = liveLandscapeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.hideInput();
    }
}

/*
 * Click listener that forwards every click to FullscreenControl.onFullscreenClick, ignoring the
 * clicked view.
 */
package app.video;

import android.view.View;

public final class FullscreenActionListener implements View.OnClickListener {
    public final FullscreenControl control;

    public FullscreenActionListener(FullscreenControl control) {
        this.control = control;
    }

    @Override
    public final void onClick(View it) {
        control.onFullscreenClick();
    }
}

/*
 * Click listener that dismisses the portrait speed dialog it was built with, whatever view was
 * clicked.
 */
package app.liveroom.speed;

import android.view.View;

public final class HostClickListener implements View.OnClickListener {
    public final PortraitSpeedDialog host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.host.dismiss();
    }

    public HostClickListener(PortraitSpeedDialog portraitSpeedDialog) {
        this.host = portraitSpeedDialog;
    }
}

/*
 * Click listener that dismisses the portrait point dialog it was built with, whichever view raised
 * the click.
 */
package app.room.point;

import android.view.View;

public final class LandscapePointActionListener implements View.OnClickListener {
    public final PortraitPointDialog host;

    public LandscapePointActionListener(PortraitPointDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.dismiss();
    }
}

/*
 * Click listener that closes the landscape speed dialog it holds, whatever view was clicked.
 */
package app.liveroom.speed;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final LandscapeSpeedDialog owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.close();
    }

    public OwnerClickListener(LandscapeSpeedDialog landscapeSpeedDialog) {
        this.owner = landscapeSpeedDialog;
    }
}

/*
 * Click handler that dismisses the owning portrait quality dialog, whatever view was clicked.
 */
package app.live.plan.ui;

import android.view.View;

/// 点击时关闭 [PortraitQualityDialog]
public final class ShareClickListener implements View.OnClickListener {
    public final PortraitQualityDialog owner;

    public ShareClickListener(PortraitQualityDialog o) {
        owner = o;
    }

    @Override
    public final void onClick(View unused) {
        owner.dismiss();
    }

}

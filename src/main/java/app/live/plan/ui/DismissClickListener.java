/*
 * Click handler that slides the owning landscape quality dialog out and removes it; the clicked
 * view is ignored.
 */
package app.live.plan.ui;

import android.view.View;

/// 点击时调用 [LandscapeQualityDialog] 的 dismiss
public final class DismissClickListener implements View.OnClickListener {
    public final LandscapeQualityDialog owner;

    public DismissClickListener(LandscapeQualityDialog o) {
        owner = o;
    }

    @Override
    public final void onClick(View unused) {
        owner.slideOutAndRemove();
    }

}

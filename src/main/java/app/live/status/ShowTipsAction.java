/*
 * A Runnable that carries one tip to LivePlayingFragment.showTip, so the call can be posted to a
 * view or a handler and run later.
 */
package app.live.status;

import com.renberia.gysh.widget.RoomTipsLayout;

/**
 * Shows a tip on the playing page once its view has been laid out.
 */
public final class ShowTipsAction implements Runnable {
    public final LivePlayingFragment presenter;
    public final RoomTipsLayout.Tips tips;

    public ShowTipsAction(LivePlayingFragment presenter, RoomTipsLayout.Tips tips) {
        this.presenter = presenter;
        this.tips = tips;
    }

    @Override
    public void run() {
        presenter.showTip(tips);
    }
}

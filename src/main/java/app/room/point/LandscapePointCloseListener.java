/*
 * Click listener that calls close() on the landscape point dialog it holds; the clicked view
 * itself is ignored.
 */
package app.room.point;

import android.view.View;

/**
 * 横屏看点弹框关闭点击事件
 */
public final class LandscapePointCloseListener implements View.OnClickListener {

    public final LandscapePointDialog host;

    public LandscapePointCloseListener(LandscapePointDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        this.host.close();
    }
}

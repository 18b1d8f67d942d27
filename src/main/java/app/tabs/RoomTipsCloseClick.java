/*
 * Close-button handler that tells the layout's listener, if any, that the tip was dismissed, then
 * fades the tip out regardless.
 */
package app.tabs;

import android.view.View;

import com.renberia.gysh.widget.RoomTipsLayout;

/**
 * 点击后回调并直接关闭提示
 */
public final class RoomTipsCloseClick implements View.OnClickListener {
    
    @Override
    public final void onClick(View view) {
        RoomTipsLayout.TipActionListener listener = tips.listener;
        if (listener != null) {
            listener.onTipDismissed();
        }

        RoomTipsLayout.fadeOut(this.tips);
    }

    public RoomTipsCloseClick(RoomTipsLayout tips) {
        this.tips = tips;
    }

    public final RoomTipsLayout tips;
}

/*
 * Click handler for a tip's action button: it reports the stream type and video quality it was
 * built with to the layout's listener, if one is set, then fades the tip out.
 */
package app.tabs;

import android.view.View;

import com.renberia.gysh.widget.RoomTipsLayout;

/**
 * 提示的操作点击事件, 回调后关闭提示
 */
public final class RoomTipsActionClick implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        RoomTipsLayout.TipActionListener listener = tips.listener;
        if (listener != null) {
            listener.onTipConfirm(this.item, this.extra);
        }

        // Fading runs whether or not a listener exists.
        RoomTipsLayout.fadeOut(tips);
    }

    public RoomTipsActionClick(RoomTipsLayout tips,
                               app.player.model.StreamType item,
                               app.player.model.VideoQuality extra) {
        this.tips = tips;
        this.item = item;
        this.extra = extra;
    }

    public final RoomTipsLayout tips;
    public final app.player.model.StreamType item;
    public final app.player.model.VideoQuality extra;
}

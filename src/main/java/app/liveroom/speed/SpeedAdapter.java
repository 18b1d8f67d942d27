/*
 * List adapter that draws speed entries into item_speed_level rows. The row whose level matches
 * current is colored with the theme red, and other rows get a color chosen by screen mode. Colors
 * are worked out only when a row is bound, so a change to current shows in rows bound after the
 * change.
 */
package app.liveroom.speed;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.R;

import app.util.ViewUtils;
import app.player.model.PlaySpeed;
import app.player.model.ScreenMode;

public final class SpeedAdapter extends BaseQuickAdapter<LevelChangeBean, BaseViewHolder> {
    public final ScreenMode mode;
    public PlaySpeed current;

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, LevelChangeBean item) {
        TextView textView = (TextView) holder.getView(R.id.tvSpeedText);
        String str = item.text;
        // Compares by reference, so the entry is highlighted only when it holds the same PlaySpeed
        // object as current.
        if (item.level == this.current) {
            textView.setTextColor(ViewUtils.getColor(getContext(), R.color.colorThemeRed));
        } else {
            // Ordinal 0 uses a translucent white and ordinal 1 uses the primary text color.
            int ordinal = this.mode.ordinal();
            if (ordinal == 0) {
                textView.setTextColor(ViewUtils.getColor(getContext(), R.color.ui_color_white_90));
            } else if (ordinal == 1) {
                textView.setTextColor(ViewUtils.getColor(getContext(), R.color.colorTextPrimary));
            }
        }
        textView.setText(str);
    }

    public SpeedAdapter(ScreenMode screenMode, PlaySpeed playSpeed) {
        // Starts with no data, and the entries are supplied to the adapter later.
        super(R.layout.item_speed_level, null);
        this.mode = screenMode;
        this.current = playSpeed;
    }
}

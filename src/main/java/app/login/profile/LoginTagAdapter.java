/*
 * Binds tag items into login_tag_item rows, showing each title and styling the row by its selected
 * flag.
 */
package app.login.profile;

import app.tabs.TabItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.R;

public final class LoginTagAdapter
        extends com.chad.library.adapter.base.BaseQuickAdapter<TabItem, BaseViewHolder> {

    public LoginTagAdapter() {
        super(R.layout.login_tag_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, TabItem o) {
        TabItem item = (TabItem) o;

        holder.setText(R.id.itemTag, item.tabTitle);

        // Text colour and background use the same flag, so a selected tag gets black text on the
        // f3 shape and an unselected tag gets white text on the 33 shape.
        holder.setTextColorRes(R.id.itemTag, item.selected ? R.color.colorTextBlack : R.color.colorTextWhite);
        holder.setBackgroundResource(R.id.itemTag, item.selected ? R.drawable.shape_radius_8_color_f3_solid : R.drawable.shape_radius_8_color_33_solid);
    }
}

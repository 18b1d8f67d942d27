package app.course.subject;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.bean.BaseListItem;
import com.renberia.gysh.bean.ScheduleTopItem;
import com.renberia.gysh.databinding.RvItemScheduleTopBinding;
import t.b.a.a.a.c.BaseItemProvider;
import w0.y.c.Intrinsics;

/**
 * The n3 bits select defaults: bit 1 uses item type 0, and bit 2 uses the default layout.
 */
public final class ScheduleTopProvider
extends BaseItemProvider {
    public final int itemType;
    public final int layoutId;

    public ScheduleTopProvider(int n, int n2, int n3) {
        int type = (n3 & 1) != 0 ? 0 : n;
        int layout = (n3 & 2) != 0 ? 2131427547 : n2;
        this.itemType = type;
        this.layoutId = layout;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object object) {
        BaseListItem baseListItem = (BaseListItem) object;
        Intrinsics.e(baseViewHolder, "helper");
        Intrinsics.e(baseListItem, "item");
        if (baseListItem.getItemType() == this.itemType) {
            ScheduleTopItem topItem = (ScheduleTopItem)baseListItem;
            RvItemScheduleTopBinding binding = RvItemScheduleTopBinding.bind(baseViewHolder.itemView);
            TextView textView = binding.tvDay;
            Intrinsics.d(textView, "tvDay");
            textView.setText(topItem.getDate());
            textView = binding.tvWeekCourse;
            Intrinsics.d(textView, "tvWeekCourse");
            textView.setText(topItem.getWeek());
            View lineView = binding.lineTop;
            Intrinsics.d(lineView, "lineTop");
            // The top line is visible only on items that are not the top item.
            lineView.setVisibility(topItem.isTop() ^ true ? 0 : 8);
        }
    }

    @Override
    public int b() {
        return this.itemType;
    }

    @Override
    public int c() {
        return this.layoutId;
    }

}

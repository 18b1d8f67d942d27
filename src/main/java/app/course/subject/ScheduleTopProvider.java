/*
 * Item provider for a schedule header row. It writes the item's date and week texts and shows a
 * top line only when the item is not marked as top. Items of other types pass through convert
 * untouched, which keeps the cast safe from failing.
 */
package app.course.subject;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.bean.BaseListItem;
import com.renberia.gysh.bean.ScheduleTopItem;
import com.renberia.gysh.databinding.RvItemScheduleTopBinding;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleTopProvider
extends BaseItemProvider {
    public final int itemType;
    public final int layoutId;

    /**
     * Bit 1 of n3 swaps n for type 0, and bit 2 swaps n2 for a fixed layout; the multi adapter
     * passes 3, so both defaults apply.
     */
    public ScheduleTopProvider(int n, int n2, int n3) {
        int type = (n3 & 1) != 0 ? 0 : n;
        int layout = (n3 & 2) != 0 ? 2131427547 : n2;
        this.itemType = type;
        this.layoutId = layout;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object object) {
        BaseListItem baseListItem = (BaseListItem) object;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(baseListItem, "item");
        if (baseListItem.getItemType() == this.itemType) {
            ScheduleTopItem topItem = (ScheduleTopItem)baseListItem;
            RvItemScheduleTopBinding binding = RvItemScheduleTopBinding.bind(baseViewHolder.itemView);
            TextView textView = binding.tvDay;
            Intrinsics.checkNotNullExpressionValue(textView, "tvDay");
            textView.setText(topItem.getDate());
            textView = binding.tvWeekCourse;
            Intrinsics.checkNotNullExpressionValue(textView, "tvWeekCourse");
            textView.setText(topItem.getWeek());
            View lineView = binding.lineTop;
            Intrinsics.checkNotNullExpressionValue(lineView, "lineTop");
            // isTop ^ true is the negation: a top item gets 8 (GONE), and any other item gets 0
            // (VISIBLE).
            lineView.setVisibility(topItem.isTop() ^ true ? 0 : 8);
        }
    }

    @Override
    public int getItemViewType() {
        return this.itemType;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

}

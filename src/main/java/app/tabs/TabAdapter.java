/*
 * Adapter that shows each TabItemBean as one row built from a fixed layout resource. It sets the
 * title and picks the text color and background between two resources according to isSelected.
 */
package app.tabs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TabAdapter extends BaseQuickAdapter<TabItemBean, BaseViewHolder> {

    public TabAdapter(List<TabItemBean> list) {
        // The adapter keeps a mutable list built from the argument by toMutableList, so adapter
        // operations can change its contents.
        super(2131427548, CollectionsKt.toMutableList(list));
    }

    @Override
    public void convert(BaseViewHolder holder, TabItemBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(2131231621, item.tabTitle);
        // The same view gets its text, color and background, so changing its id means updating all
        // three calls.
        holder.setTextColorRes(
                2131231621,
                item.isSelected ? 2131034145 : 2131034234);
        holder.setBackgroundResource(
                2131231621,
                item.isSelected ? 2131165403 : 2131165402
        );
    }

}

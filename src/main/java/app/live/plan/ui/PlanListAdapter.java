/*
 * Binds each VideoQuality to a row showing its name, colouring the row that matches selectedPlan
 * with the selected colour and every other row by the adapter's fixed ScreenMode.
 */
package app.live.plan.ui;

import android.widget.TextView;

import app.player.model.ScreenMode;
import app.player.model.VideoQuality;
import app.util.ViewUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlanListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {
    public PlanListAdapter(ScreenMode m) {
        // Item layout resource handed to the base adapter; convert fills that layout's
        // tv_plan_name view.
        super(2131427479);
        mode = m;
    }

    public final ScreenMode mode;

    // 当前选中的项, 为 null 时没有选中
    public VideoQuality selectedPlan;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        VideoQuality item = (VideoQuality) o;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView textView = holder.getView(R.id.tv_plan_name);
        String str = item.name;
        // Selection is matched by name, not by identity, so an item with an equal name is
        // highlighted.
        VideoQuality videoQuality = this.selectedPlan;

        // 如果和 selectedPlan 一样, 使用选中项的颜色
        if (Intrinsics.areEqual(str, videoQuality != null ? videoQuality.name : null)) {
            textView.setTextColor(ViewUtils.getColor(getContext(), 2131034145));
        }
        // 否则按屏幕模式取颜色
        else switch (mode.ordinal()) {
            // Ordinals 0 and 1 each get their own colour; any other ordinal leaves the text colour
            // unchanged.
            case 0:
                textView.setTextColor(ViewUtils.getColor(getContext(), 2131034231));
                break;
            case 1:
                textView.setTextColor(ViewUtils.getColor(getContext(), 2131034243));
                break;
        }

        textView.setText(str);
    }
}

/*
 * Single list adapter with load-more support that draws two row kinds from one list of items. Type
 * 0 rows are recorded courses showing an order label and a title. Type 1 rows are live plans
 * showing a cover, a title, a live state view, the teacher's avatar and name, and a state tag. The
 * type each item reports picks both its layout and its branch in convert; rows of any other type
 * are left as inflated.
 */
package app.course.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.AppUtils;
import app.tabs.StreamState;
import app.util.ViewUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.bean.BaseListItem;
import com.renberia.gysh.bean.RecordCourseItem;
import com.renberia.gysh.bean.ScheduleLivePlanItem;
import com.renberia.gysh.widget.ScheduleLiveStateView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleItemAdapter
extends BaseMultiItemQuickAdapter<BaseListItem, BaseViewHolder>
implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Starts with no data and registers one layout per type; the numbers given to addItemType must
     * match what items return from getItemType.
     */
    public ScheduleItemAdapter() {
        super(null);
        this.addItemType(1, 2131427537);
        this.addItemType(0, 2131427538);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseListItem object) {
        BaseListItem item = (BaseListItem) object;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        int n = item.getItemType();
        if (n != 0) {
            if (n == 1) {
                // The cast relies on every type 1 item being a live plan item; any other class
                // reporting type 1 would throw ClassCastException here.
                ScheduleLivePlanItem planItem = (ScheduleLivePlanItem)item;
                View itemView = baseViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                // The cover uses the same drawable as both placeholder and error image, so a
                // missing or failing cover still shows that image.
                AppUtils.getContextRequestManager(itemView.getContext()).load(planItem.getCover()).placeholder(2131165496).error(2131165496).into((ImageView)baseViewHolder.getView(2131231090));
                baseViewHolder.setText(2131231632, planItem.getTitle());
                // With no live state the state view is hidden (8 is GONE); a recycled row is reset
                // here, so it does not keep the previous item's state.
                if (planItem.getLiveState() == null) {
                    ((ScheduleLiveStateView)baseViewHolder.getView(2131231184)).setVisibility(8);
                } else {
                    ScheduleLiveStateView stateView = (ScheduleLiveStateView)baseViewHolder.getView(2131231184);
                    stateView.setVisibility(0);
                    // The third argument is true for every state except Living; for example,
                    // Waiting passes true and Living passes false.
                    ScheduleLiveStateView.updateState(stateView, planItem.getLiveState(), !(planItem.getLiveState() instanceof StreamState.Living), true);
                }
                View avatarItemView = baseViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(avatarItemView, "holder.itemView");
                AppUtils.getContextRequestManager(avatarItemView.getContext()).load(planItem.getAvatar()).placeholder(2131165497).error(2131165497).into((ImageView)baseViewHolder.getView(2131231070));
                baseViewHolder.setText(2131231628, planItem.getTeacherName());
                TextView textView = (AppCompatTextView)baseViewHolder.getView(2131231557);
                // The tag follows the live state. Living and Waiting each get their own text,
                // background and color. Ended shares Waiting's background and color but has its
                // own text, and is shown only when playback is non-zero. Null and Idle hide the
                // tag.
                StreamState liveState = planItem.getLiveState();
                if (liveState instanceof StreamState.Living) {
                    textView.setVisibility(0);
                    textView.setText(ViewUtils.getString(textView, 2131820864));
                    textView.setBackground(ViewUtils.getDrawable(textView, 2131165393));
                    textView.setTextColor(ViewUtils.getColor(textView, 2131034383));
                } else if (liveState instanceof StreamState.Waiting) {
                    textView.setVisibility(0);
                    textView.setText(ViewUtils.getString(textView, 2131820866));
                    textView.setBackground(ViewUtils.getDrawable(textView, 2131165394));
                    textView.setTextColor(ViewUtils.getColor(textView, 2131034145));
                } else if (liveState instanceof StreamState.Ended) {
                    // A playback value of 0 hides the tag, so an ended plan without playback shows
                    // no tag at all.
                    if (planItem.getPlayBack() == 0) {
                        textView.setVisibility(8);
                    } else {
                        textView.setVisibility(0);
                        textView.setText(ViewUtils.getString(textView, 2131820865));
                        textView.setBackground(ViewUtils.getDrawable(textView, 2131165394));
                        textView.setTextColor(ViewUtils.getColor(textView, 2131034145));
                    }
                } else if (liveState == null || liveState instanceof StreamState.Idle) {
                    textView.setVisibility(8);
                }
            }
        } else {
            // Type 0 rows set only two texts and rely on the cast to a recorded course item.
            RecordCourseItem recordItem = (RecordCourseItem)item;
            baseViewHolder.setText(2131231581, recordItem.getDisplayOrderStr());
            baseViewHolder.setText(2131231632, recordItem.getTitle());
        }
    }
}

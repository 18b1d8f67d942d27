/*
 * Item provider that draws a live-plan row in the multi-type schedule list, binding the row's
 * views afresh on each convert. It sets the live state view and the living or not-living dot. It
 * sets the timeline lines according to whether the row is the bottom one. It also fills the cover
 * and avatar images, the title, the teacher name, a state tag, a subject tag and a course type
 * tag. Most views get a visibility on both branches, so a recycled row does not carry over the
 * previous item's look.
 */
package app.course.subject;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.core.AppUtils;
import app.tabs.StreamState;
import app.util.ViewUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.bean.BaseListItem;
import com.renberia.gysh.bean.ScheduleLivePlanItem;
import com.renberia.gysh.databinding.RvItemScheduleBinding;
import com.renberia.gysh.widget.ScheduleLiveStateView;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleLivePlanProvider
extends BaseItemProvider {
    /**
     * Type reported by getItemViewType; convert also checks each item against it before casting.
     */
    public final int itemType;
    /**
     * Layout resource returned from getLayoutId for this provider's rows.
     */
    public final int layoutId;

    /**
     * The third argument is a bit mask of defaults. Bit 1 replaces n with type 1, and bit 2
     * replaces n2 with a fixed layout. With (0, 0, 3), as the multi adapter passes, 3 & 1 = 1 and
     * 3 & 2 = 2, so both defaults win; with (5, x, 0) the given values are kept.
     */
    public ScheduleLivePlanProvider(int n, int n2, int n3) {
        int type = (n3 & 1) != 0 ? 1 : n;
        int layout = (n3 & 2) != 0 ? 2131427545 : n2;
        this.itemType = type;
        this.layoutId = layout;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object object) {
        BaseListItem baseListItem = (BaseListItem) object;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(baseListItem, "item");
        // Items of another type are skipped, which also keeps the cast below from failing.
        if (baseListItem.getItemType() == this.itemType) {
            ScheduleLivePlanItem basePlanItem = (ScheduleLivePlanItem)baseListItem;
            // Binds to the recycled item view on each call rather than caching the binding.
            RvItemScheduleBinding rvItemScheduleBinding = RvItemScheduleBinding.bind(baseViewHolder.itemView);
            if (basePlanItem.getLiveState() == null) {
                LinearLayout linearLayout = rvItemScheduleBinding.liveState;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "liveState");
                linearLayout.setVisibility(8);
            } else {
                LinearLayout linearLayout = rvItemScheduleBinding.liveState;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "liveState");
                linearLayout.setVisibility(0);
                // The flag argument stays at its default, false, unlike
                // ScheduleItemAdapter, which passes it explicitly.
                ScheduleLiveStateView.updateState(rvItemScheduleBinding.liveState, basePlanItem.getLiveState(), false, false);
            }
            // Exactly one of the two dots shows: the living dot for a Living state, and the other
            // dot for every other state, null included.
            if (basePlanItem.getLiveState() instanceof StreamState.Living) {
                View view = rvItemScheduleBinding.viewNotLivingPoint;
                Intrinsics.checkNotNullExpressionValue(view, "viewNotLivingPoint");
                view.setVisibility(8);
                view = rvItemScheduleBinding.viewLivingPoint;
                Intrinsics.checkNotNullExpressionValue(view, "viewLivingPoint");
                view.setVisibility(0);
            } else {
                View view = rvItemScheduleBinding.viewNotLivingPoint;
                Intrinsics.checkNotNullExpressionValue(view, "viewNotLivingPoint");
                view.setVisibility(0);
                view = rvItemScheduleBinding.viewLivingPoint;
                Intrinsics.checkNotNullExpressionValue(view, "viewLivingPoint");
                view.setVisibility(8);
            }
            // The bottom row hides its line with 4 (INVISIBLE), which keeps the line's space, and
            // shows the top-line group. Other rows show the line and hide the group with 8 (GONE).
            if (basePlanItem.isBottom()) {
                View lineView = rvItemScheduleBinding.line;
                Intrinsics.checkNotNullExpressionValue(lineView, "line");
                lineView.setVisibility(4);
                Group group = rvItemScheduleBinding.groupTopLine;
                Intrinsics.checkNotNullExpressionValue(group, "groupTopLine");
                group.setVisibility(0);
            } else {
                View lineView = rvItemScheduleBinding.line;
                Intrinsics.checkNotNullExpressionValue(lineView, "line");
                lineView.setVisibility(0);
                Group group = rvItemScheduleBinding.groupTopLine;
                Intrinsics.checkNotNullExpressionValue(group, "groupTopLine");
                group.setVisibility(8);
            }
            // Both images use one drawable as placeholder and error image, so a null or failing
            // source still draws it.
            AppUtils.getViewRequestManager(rvItemScheduleBinding.ivCover).load(basePlanItem.getCover()).placeholder(2131165496).error(2131165496).into(rvItemScheduleBinding.ivCover);
            TextView titleView = rvItemScheduleBinding.tvLiveTitle;
            Intrinsics.checkNotNullExpressionValue(titleView, "tvLiveTitle");
            titleView.setText(basePlanItem.getTitle());
            AppUtils.getViewRequestManager(rvItemScheduleBinding.ivAvatar).load(basePlanItem.getAvatar()).placeholder(2131165497).error(2131165497).into(rvItemScheduleBinding.ivAvatar);
            // titleView is reused here to hold the teacher name view.
            titleView = rvItemScheduleBinding.tvTeacherName;
            Intrinsics.checkNotNullExpressionValue(titleView, "tvTeacherName");
            titleView.setText(basePlanItem.getTeacherName());
            TextView textView = rvItemScheduleBinding.tvLiveTag;
            // Tag rules: Living and Waiting each get their own text, background and color. Ended
            // reuses Waiting's background and color with its own text, and hides the tag when
            // playback is 0. Null or Idle hides the tag.
            StreamState liveState = basePlanItem.getLiveState();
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
                if (basePlanItem.getPlayBack() == 0) {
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
            // The subject tag shows only for a name that is neither null nor zero-length; either
            // case hides it.
            String subjectName = basePlanItem.getSubjectName();
            // bl2 never changes; it only serves as the true value in the course type check below.
            boolean bl2 = true;
            boolean bl3 = subjectName == null || subjectName.length() == 0;
            if (!bl3) {
                TextView tagView = rvItemScheduleBinding.tvSubjectTag;
                Intrinsics.checkNotNullExpressionValue(tagView, "tvSubjectTag");
                tagView.setVisibility(0);
                tagView = rvItemScheduleBinding.tvSubjectTag;
                Intrinsics.checkNotNullExpressionValue(tagView, "tvSubjectTag");
                tagView.setText(basePlanItem.getSubjectName());
            } else {
                TextView tagView = rvItemScheduleBinding.tvSubjectTag;
                Intrinsics.checkNotNullExpressionValue(tagView, "tvSubjectTag");
                tagView.setVisibility(8);
            }
            // A non-null course type shows its tag with one of two fixed labels: 3 picks the
            // first, and any other value, such as 1 or 4, picks the second.
            if (basePlanItem.getCourseType() != null) {
                TextView tagView = rvItemScheduleBinding.tvCourseTypeTag;
                Intrinsics.checkNotNullExpressionValue(tagView, "tvCourseTypeTag");
                tagView.setVisibility(0);
                tagView = rvItemScheduleBinding.tvCourseTypeTag;
                Intrinsics.checkNotNullExpressionValue(tagView, "tvCourseTypeTag");
                Integer courseType = basePlanItem.getCourseType();
                // The null check repeats the one above, so here only whether the value equals 3
                // matters.
                bl3 = courseType != null && courseType.intValue() == 3 ? bl2 : false;
                tagView.setText(bl3 ? "系统课" : "体验课");
            } else {
                TextView tagView = rvItemScheduleBinding.tvCourseTypeTag;
                Intrinsics.checkNotNullExpressionValue(tagView, "tvCourseTypeTag");
                tagView.setVisibility(8);
            }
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

/*
 * Fills the landscape share card from a live-room update: the plan title goes into its title view,
 * and the first vertical cover is loaded with Glide into its cover image.
 */
package app.live.share;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import com.renberia.gysh.bean.LivePlanInfoBean;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.bean.PlanCoversBean;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 从 [LandscapeShareDialog] 里抽出来的观察.
 */
public final class LandscapePlanObserver implements Observer {
    public final LandscapeShareDialog owner;

    /**
     * @param o 必须是 [LandscapeShareDialog]
     */
    public LandscapePlanObserver(LandscapeShareDialog o) {
        owner = o;
    }

    @Override
    public void onChanged(Object p0) {
        // *标题*: 直播计划的标题

        LiveRoomInfoResp it = (LiveRoomInfoResp) p0;
        Intrinsics.checkNotNullExpressionValue(it, "it");

        final var win = owner;
        // planInfo may be null; title is then null, which TextView shows as empty text.
        LivePlanInfoBean planInfo = it.getLivePlanInfo();
        String title = planInfo != null ? planInfo.getTitle() : null;
        // The title view is in includeShareLayout, but the cover image is in includedShare, a
        // different binding.
        TextView textView = win.binding.includeShareLayout.tvLivePlanTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.includeShareLayout.tvLivePlanTitle");
        textView.setText(title);

        String cover;
        {
            List<String> list;
            PlanCoversBean planCovers = planInfo == null ? null : planInfo.getPlanCovers();
            // Falls back to an empty string when there is no plan, no covers, no vertical list or
            // an empty list.
            cover =
                    (planCovers == null || (list = planCovers.getVerticalCovers()) == null
                            || (cover = CollectionsKt.firstOrNull(list)) == null)
                            ? "" : cover;
        }

        // The same drawable serves as placeholder while loading and as error image.
        com.bumptech.glide.RequestBuilder g = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(win).load(
                cover
        ).placeholder(2131165496);
        ((com.bumptech.glide.RequestBuilder) g.error(2131165496)).into(win.binding.includedShare.ivCover);
    }
}

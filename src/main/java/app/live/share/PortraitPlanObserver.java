/*
 * Pushes each live-room update into both copies of the portrait share card, the real layout and
 * the preview layout. The plan title goes into each title view, and the first vertical cover is
 * loaded with Glide into each cover image. Both copies get the same values.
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
 * 从 [PortraitShareDialog] 里抽出来的观察.
 */
public final class PortraitPlanObserver implements Observer {
    public final PortraitShareDialog owner;

    /**
     * @param o 必须是 [PortraitShareDialog]
     */
    public PortraitPlanObserver(PortraitShareDialog o) {
        owner = o;
    }

    @Override
    public void onChanged(Object p0) {
        // *标题*: 直播计划的标题

        LiveRoomInfoResp it = (LiveRoomInfoResp) p0;
        Intrinsics.checkNotNullExpressionValue(it, "it");

        final var win = owner;
        // planInfo may be null; the title is then null, shown as empty text, and the cover source
        // falls back below.
        LivePlanInfoBean planInfo = it.getLivePlanInfo();
        String title = planInfo != null ? planInfo.getTitle() : null;
        // Title views sit in includeShareRealLayout and includeSharePreviewLayout, while cover
        // images sit in realShareBinding and previewShareBinding.
        TextView textView = win.binding.includeShareRealLayout.tvLivePlanTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.includeShareRealLayout.tvLivePlanTitle");
        textView.setText(title);

        // 预览布局同上
        {
            TextView textView2 = win.binding.includeSharePreviewLayout.tvLivePlanTitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.includeSharePreviewLayout.tvLivePlanTitle");
            textView2.setText(title);
        }

        {
            String it2;
            {
                List<String> list;
                PlanCoversBean planCovers = planInfo == null ? null : planInfo.getPlanCovers();
                // Empty string when there is no plan, no covers, no vertical list or an empty
                // list.
                it2 =
                        (planCovers == null || (list = planCovers.getVerticalCovers()) == null
                                || (it2 = CollectionsKt.firstOrNull(list)) == null)
                                ? "" : it2;
            }

            // Two separate Glide requests, one per target view, each with the same drawable as
            // placeholder and error image.
            com.bumptech.glide.RequestBuilder g = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(win).load(
                    it2
            ).placeholder(2131165496);
            ((com.bumptech.glide.RequestBuilder) g.error(2131165496)).into(win.binding.realShareBinding.ivCover);

            // 预览布局同上
            g = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(win).load(
                    it2
            ).placeholder(2131165496);
            ((com.bumptech.glide.RequestBuilder) g.error(2131165496)).into(win.binding.previewShareBinding.ivCover);
        }
    }

}

package app.live.share;

import a1.p.v;

import android.widget.TextView;

import com.renberia.gysh.bean.LivePlanInfoBean;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.bean.PlanCoversBean;

import java.util.List;

import w0.t.f;
import w0.y.c.j;

/**
 * 从 [PortraitShareDialog] 里抽出来的观察.
 */
public final class PortraitPlanObserver<T> implements v {
    /**
     * Both the real and preview share layouts of this dialog are filled from each update.
     */
    public final PortraitShareDialog owner;

    /**
     * @param o 必须是 [PortraitShareDialog]
     */
    public PortraitPlanObserver(PortraitShareDialog o) {
        owner = o;
    }

    @Override
    public void a(Object p0) {
        // *标题*: 直播计划的标题

        LiveRoomInfoResp it = (LiveRoomInfoResp) p0;
        j.d(it, "it");

        final var win = owner;
        LivePlanInfoBean planInfo = it.getLivePlanInfo();
        // A null plan info leaves the title null in both layouts.
        String title = planInfo != null ? planInfo.getTitle() : null;
        TextView textView = win.binding.includeShareRealLayout.tvLivePlanTitle;
        j.d(textView, "binding.includeShareRealLayout.tvLivePlanTitle");
        textView.setText(title);

        // 预览布局同上
        {
            // The preview copy must match the real layout, which is used to render the poster.
            TextView textView2 = win.binding.includeSharePreviewLayout.tvLivePlanTitle;
            j.d(textView2, "binding.includeSharePreviewLayout.tvLivePlanTitle");
            textView2.setText(title);
        }

        {
            String it2;
            {
                List<String> list;
                // This uses the first vertical cover. It falls back to "" when anything is
                // missing, so the placeholder shows.
                PlanCoversBean planCovers = planInfo == null ? null : planInfo.getPlanCovers();
                it2 =
                        (planCovers == null || (list = planCovers.getVerticalCovers()) == null
                                || (it2 = f.q(list)) == null)
                                ? "" : it2;
            }

            // The same drawable is used as the placeholder and the error image. Each target needs
            // its own request.
            t.e.a.i g = (t.e.a.i) t.e.a.c.c(win.getContext()).g(win).p(
                    it2
            ).r(2131165496);
            ((t.e.a.i) g.g(2131165496)).J(win.binding.includeShareRealLayout.primaryImage);

            // 预览布局同上
            g = (t.e.a.i) t.e.a.c.c(win.getContext()).g(win).p(
                    it2
            ).r(2131165496);
            ((t.e.a.i) g.g(2131165496)).J(win.binding.includeSharePreviewLayout.primaryImage);
        }
    }

}

/*
 * Fills the landscape fragment's header from a LiveRoomInfoResp each time the observed value
 * changes. It sets a cover image loaded with Glide, the plan title, and a description built from
 * the anchor's name. The cover URL comes from the plan's cover lists, preferring the first
 * vertical cover and falling back to the first horizontal one. Each binding read throws an
 * uninitialized-property exception if the fragment's binding is null, so the observer must only
 * fire after the binding is set.
 */
package app.live.status;

import android.widget.TextView;

import com.renberia.gysh.bean.AnchorInfoBean;
import com.renberia.gysh.bean.LivePlanInfoBean;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.bean.PlanCoversBean;
import com.renberia.gysh.databinding.FragmentLiveLandscapeUiBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;
import app.text.util.StringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LandscapeInfoObserver implements Observer {
    public final LiveLandscapeFragment fragment;

    public LandscapeInfoObserver(LiveLandscapeFragment liveLandscapeFragment) {
        this.fragment = liveLandscapeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LiveRoomInfoResp liveRoomInfoResp2 = (LiveRoomInfoResp) obj;
        LiveLandscapeFragment liveLandscapeFragment = this.fragment;
        // The emitted value must be non-null; a null value fails here before any view is touched.
        Intrinsics.checkNotNullExpressionValue(liveRoomInfoResp2, "");
        liveLandscapeFragment.getClass();
        List verticalCovers;
        List horizontalCovers;
        // Both values have defaults, so a missing plan, cover bean, cover list or anchor name
        // never leaves them null.
        String anchorName = "";
        String coverUrl = "";
        LivePlanInfoBean livePlanInfo = liveRoomInfoResp2.getLivePlanInfo();
        if (livePlanInfo != null) {
            PlanCoversBean planCovers = livePlanInfo.getPlanCovers();
            if (planCovers != null) {
                List<String> verticalCovers2 = planCovers.getVerticalCovers();
                if (verticalCovers2 != null) {
                    // Null entries are dropped before the first cover is picked, so a list like
                    // [null, "a"] yields "a". A null list becomes an empty one.
                    verticalCovers = kotlin.collections.CollectionsKt.filterNotNull(verticalCovers2);
                } else {
                    verticalCovers = new ArrayList();
                }
                List<String> horizontalCovers2 = planCovers.getHorizontalCovers();
                if (horizontalCovers2 != null) {
                    horizontalCovers = kotlin.collections.CollectionsKt.filterNotNull(horizontalCovers2);
                } else {
                    horizontalCovers = new ArrayList();
                }
                // Vertical covers take precedence over horizontal ones
                if (true ^ verticalCovers.isEmpty()) {
                    coverUrl = (String) kotlin.collections.CollectionsKt.first(verticalCovers);
                } else if (true ^ horizontalCovers.isEmpty()) {
                    // This is reached only when no non-null vertical cover exists. If both lists
                    // are empty, the URL keeps its default and the request still runs with the
                    // same placeholder and error drawable.
                    coverUrl = (String) kotlin.collections.CollectionsKt.first(horizontalCovers);
                }
            }
        }
        // The same drawable is used as placeholder and error image, so a cover that is still
        // loading and one that failed look alike.
        com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(liveLandscapeFragment).load(coverUrl).placeholder(2131165453).error(2131165453);
        FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding = liveLandscapeFragment.binding;
        if (fragmentLiveLandscapeUiBinding != null) {
            request.into(fragmentLiveLandscapeUiBinding.roundedImageView);
            FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding2 = liveLandscapeFragment.binding;
            if (fragmentLiveLandscapeUiBinding2 != null) {
                TextView textView = fragmentLiveLandscapeUiBinding2.tvRoomTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRoomTitle");
                LivePlanInfoBean livePlanInfo2 = liveRoomInfoResp2.getLivePlanInfo();
                // A null plan sets a null title, which clears the text instead of leaving the
                // previous title in place.
                textView.setText(livePlanInfo2 != null ? livePlanInfo2.getTitle() : null);
                AnchorInfoBean anchorInfo = liveRoomInfoResp2.getAnchorInfo();
                if (anchorInfo != null) {
                    String name = anchorInfo.getName();
                    if (name != null) {
                        anchorName = name;
                    }
                }
                // The description is built by StringHelper.concatStrings from the anchor name,
                // which keeps its default when the anchor or its name is missing.
                String roomDesc = StringHelper.concatStrings(anchorName, "");
                FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding3 = liveLandscapeFragment.binding;
                if (fragmentLiveLandscapeUiBinding3 != null) {
                    TextView textView2 = fragmentLiveLandscapeUiBinding3.tvRoomDesc;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvRoomDesc");
                    textView2.setText(roomDesc);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

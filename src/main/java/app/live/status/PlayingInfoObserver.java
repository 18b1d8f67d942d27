/*
 * Fills the header of the playing screen from a room info update: a cover image, the plan title,
 * and a presenter line built from the anchor name. The cover URL is picked from the plan's cover
 * lists and loaded with Glide into roundedImageView, then the two TextViews are set. Each step
 * rereads the fragment's binding and throws if it has not been set.
 */
package app.live.status;

import android.widget.TextView;

import com.renberia.gysh.R;
import com.renberia.gysh.bean.AnchorInfoBean;
import com.renberia.gysh.bean.LivePlanInfoBean;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.bean.PlanCoversBean;
import com.renberia.gysh.databinding.FragmentLivePlayingBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;
import app.text.util.StringHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingInfoObserver implements Observer {
    public final LivePlayingFragment fragment;

    public PlayingInfoObserver(LivePlayingFragment livePlayingFragment) {
        this.fragment = livePlayingFragment;
    }

    @Override
    public void onChanged(Object obj) {
        LiveRoomInfoResp liveRoomInfoResp = (LiveRoomInfoResp) obj;
        LivePlayingFragment livePlayingFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(liveRoomInfoResp, "it");
        int i = LivePlayingFragment.DEFAULT_INDEX;
        Objects.requireNonNull(livePlayingFragment);
        // A missing level on the way to the covers (the plan info or the covers bean) leaves the
        // URL as an empty string instead of stopping the update.
        LivePlanInfoBean livePlanInfo = liveRoomInfoResp.getLivePlanInfo();
        String anchorName = "";
        String str;
        if (livePlanInfo != null) {
            PlanCoversBean planCovers = livePlanInfo.getPlanCovers();
            if (planCovers != null) {
                List<String> verticalCovers = planCovers.getVerticalCovers();
                List verticalList;
                if (verticalCovers != null) {
                    // Null entries are dropped before the cover is chosen, so a list like [null,
                    // "b"] yields "b" rather than null.
                    verticalList = CollectionsKt.filterNotNull(verticalCovers);
                } else {
                    verticalList = new ArrayList();
                }
                // Either getter may return null; an empty list stands in so the choice below needs
                // no further null checks.
                List<String> horizontalCovers = planCovers.getHorizontalCovers();
                List horizontalList;
                if (horizontalCovers != null) {
                    horizontalList = CollectionsKt.filterNotNull(horizontalCovers);
                } else {
                    horizontalList = new ArrayList();
                }
                // Vertical covers take precedence over horizontal ones
                if (!verticalList.isEmpty()) {
                    // firstOrNull cannot return null here, because the list has been filtered and
                    // is known to be non-empty.
                    str = (String) CollectionsKt.firstOrNull(verticalList);
                } else if (horizontalList.isEmpty()) {
                    str = "";
                } else {
                    // Reached only when no vertical cover survives filtering. For example,
                    // vertical [null] and horizontal ["h1", "h2"] give "h1".
                    str = (String) CollectionsKt.firstOrNull(horizontalList);
                }
            } else {
                str = "";
            }
        } else {
            str = "";
        }
        // The placeholder and error images are the same drawable. The request only starts when
        // into() is called below.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(livePlayingFragment).load(str).placeholder(R.drawable.default_image_horizontal).error(R.drawable.default_image_horizontal);
        FragmentLivePlayingBinding binding = livePlayingFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(binding.roundedImageView);
        FragmentLivePlayingBinding binding2 = livePlayingFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding2.tvRoomTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRoomTitle");
        LivePlanInfoBean livePlanInfo2 = liveRoomInfoResp.getLivePlanInfo();
        // With no plan info the title is set to null, which the TextView shows as empty text.
        textView.setText(livePlanInfo2 != null ? livePlanInfo2.getTitle() : null);
        AnchorInfoBean anchorInfo = liveRoomInfoResp.getAnchorInfo();
        // A missing anchor or name leaves "", so the line then shows only the fixed suffix with
        // its leading space.
        if (anchorInfo != null) {
            String name = anchorInfo.getName();
            if (name != null) {
                anchorName = name;
            }
        }
        // Example: the name "abc" gives "abc" followed by the suffix, whose leading space acts as
        // the separator.
        String concatStrings = StringHelper.concatStrings(anchorName, " 主讲");
        FragmentLivePlayingBinding binding3 = livePlayingFragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = binding3.tvRoomDesc;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvRoomDesc");
        textView2.setText(concatStrings);
    }
}

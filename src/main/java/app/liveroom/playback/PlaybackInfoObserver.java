/*
 * Fills the landscape playback header from a room info update. The chosen cover image goes into
 * avatarImage through Glide, then the plan title and a presenter line built from the anchor name
 * are set. The binding is reread before each view and throws if it is unset.
 */
package app.liveroom.playback;

import android.widget.TextView;

import com.renberia.gysh.R;
import com.renberia.gysh.bean.AnchorInfoBean;
import com.renberia.gysh.bean.LivePlanInfoBean;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.bean.PlanCoversBean;
import com.renberia.gysh.databinding.FragmentPlaybackLandscapeUiBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;
import app.text.util.StringHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackInfoObserver implements Observer {
    public final PlaybackLandscapeFragment fragment;

    public PlaybackInfoObserver(PlaybackLandscapeFragment playbackLandscapeFragment) {
        this.fragment = playbackLandscapeFragment;
    }

    @Override
    public void onChanged(Object obj) {
        LiveRoomInfoResp liveRoomInfoResp = (LiveRoomInfoResp) obj;
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(liveRoomInfoResp, "it");
        int i = PlaybackLandscapeFragment.NO_VALUE;
        Objects.requireNonNull(playbackLandscapeFragment);
        // Missing plan info or a missing covers bean short-circuits to an empty URL, and the rest
        // of the header is still filled.
        LivePlanInfoBean livePlanInfo = liveRoomInfoResp.getLivePlanInfo();
        String anchorName = "";
        String str;
        if (livePlanInfo != null) {
            PlanCoversBean planCovers = livePlanInfo.getPlanCovers();
            if (planCovers != null) {
                // Both list getters may return null; an empty list is substituted so the selection
                // below only has to test for emptiness.
                List<String> verticalCovers = planCovers.getVerticalCovers();
                List verticalList;
                if (verticalCovers != null) {
                    // filterNotNull removes null entries, so [null, "v1"] selects "v1".
                    verticalList = CollectionsKt.filterNotNull(verticalCovers);
                } else {
                    verticalList = new ArrayList();
                }
                List<String> horizontalCovers = planCovers.getHorizontalCovers();
                List horizontalList;
                if (horizontalCovers != null) {
                    horizontalList = CollectionsKt.filterNotNull(horizontalCovers);
                } else {
                    horizontalList = new ArrayList();
                }
                // Vertical covers take precedence over horizontal ones
                if (!verticalList.isEmpty()) {
                    // This cannot yield null, because the list has been filtered and is known to
                    // be non-empty.
                    str = (String) CollectionsKt.firstOrNull(verticalList);
                } else if (horizontalList.isEmpty()) {
                    str = "";
                } else {
                    // Horizontal covers are used only when no vertical one survives filtering. For
                    // example, a null vertical list and horizontal ["h1"] give "h1".
                    str = (String) CollectionsKt.firstOrNull(horizontalList);
                }
            } else {
                str = "";
            }
        } else {
            str = "";
        }
        // The placeholder and error images share one drawable; into() below starts the load into
        // avatarImage.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(playbackLandscapeFragment).load(str).placeholder(R.drawable.default_image_horizontal)).error(R.drawable.default_image_horizontal);
        FragmentPlaybackLandscapeUiBinding binding = playbackLandscapeFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(binding.avatarImage);
        FragmentPlaybackLandscapeUiBinding binding2 = playbackLandscapeFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding2.tvRoomTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRoomTitle");
        LivePlanInfoBean livePlanInfo2 = liveRoomInfoResp.getLivePlanInfo();
        // With no plan info the title is set to null, which the TextView shows as empty.
        textView.setText(livePlanInfo2 != null ? livePlanInfo2.getTitle() : null);
        AnchorInfoBean anchorInfo = liveRoomInfoResp.getAnchorInfo();
        // Falls back to "" when the anchor or its name is missing, so the line then holds only the
        // fixed suffix with its leading space.
        if (anchorInfo != null) {
            String name = anchorInfo.getName();
            if (name != null) {
                anchorName = name;
            }
        }
        // Example: the name "abc" gives "abc" plus the suffix, whose leading space acts as the
        // separator.
        String concatStrings = StringHelper.concatStrings(anchorName, " 主讲");
        FragmentPlaybackLandscapeUiBinding binding3 = playbackLandscapeFragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = binding3.tvRoomDesc;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvRoomDesc");
        textView2.setText(concatStrings);
    }
}

/*
 * Fills the portrait header from live-room info. It loads a cover image into avatarImage with
 * Glide, sets the room title from the plan info, and writes the anchor name followed by a fixed
 * suffix into the description. Each binding access throws if the view binding is not set yet, so
 * emissions must arrive while the view exists.
 */
package app.liveroom.playback;

import android.widget.TextView;

import com.renberia.gysh.bean.AnchorInfoBean;
import com.renberia.gysh.bean.LivePlanInfoBean;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.bean.PlanCoversBean;
import com.renberia.gysh.databinding.FragmentPlaybackPortraitUiBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PortraitLiveInfoObserver implements androidx.lifecycle.Observer {
    public final PlaybackPortraitFragment fragment;

    public PortraitLiveInfoObserver(PlaybackPortraitFragment playbackPortraitFragment) {
        this.fragment = playbackPortraitFragment;
    }

    @Override
    public final void onChanged(Object o) {
        LiveRoomInfoResp liveRoomInfoResp2 = (LiveRoomInfoResp) o;
        PlaybackPortraitFragment playbackPortraitFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(liveRoomInfoResp2, "it");
        int i = PlaybackPortraitFragment.NO_VALUE;
        Objects.requireNonNull(playbackPortraitFragment);
        // The cover URL and the anchor name both start as the empty string, which is kept when the
        // plan, covers or anchor are missing.
        String str = "";
        String str2 = str;
        LivePlanInfoBean livePlanInfo = liveRoomInfoResp2.getLivePlanInfo();
        if (livePlanInfo != null) {
            PlanCoversBean planCovers = livePlanInfo.getPlanCovers();
            if (planCovers != null) {
                List<String> verticalCovers = planCovers.getVerticalCovers();
                // Null entries are dropped before choosing, so a list holding only nulls counts as
                // empty.
                List m = verticalCovers != null ? kotlin.collections.CollectionsKt.filterNotNull(verticalCovers) : new ArrayList<>();
                List<String> horizontalCovers = planCovers.getHorizontalCovers();
                List m2 = horizontalCovers != null ? kotlin.collections.CollectionsKt.filterNotNull(horizontalCovers) : new ArrayList<>();
                // Vertical covers are preferred, horizontal ones are the fallback
                if (!m.isEmpty()) {
                    // For example, vertical [null, "a"] with horizontal ["b"] gives "a", vertical
                    // [] with horizontal ["b"] gives "b", and two empty lists keep "".
                    str2 = (String) kotlin.collections.CollectionsKt.first(m);
                } else if (!m2.isEmpty()) {
                    str2 = (String) kotlin.collections.CollectionsKt.first(m2);
                }
            }
        }
        // One drawable resource serves as both the loading placeholder and the error image; an
        // empty URL is handed to Glide as is.
        com.bumptech.glide.RequestBuilder r = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(playbackPortraitFragment).load(str2).placeholder(2131165453)).error(2131165453);
        FragmentPlaybackPortraitUiBinding binding = playbackPortraitFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        r.into(binding.avatarImage);
        FragmentPlaybackPortraitUiBinding binding2 = playbackPortraitFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding2.tvRoomTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRoomTitle");
        LivePlanInfoBean livePlanInfo1 = liveRoomInfoResp2.getLivePlanInfo();
        // A missing plan passes null, which a TextView shows as empty text.
        textView.setText(livePlanInfo1 != null ? livePlanInfo1.getTitle() : null);
        AnchorInfoBean anchorInfo = liveRoomInfoResp2.getAnchorInfo();
        if (anchorInfo != null) {
            str = anchorInfo.getName();
            if (str == null) {
                str = "";
            }
        }
        // A missing anchor or name still produces the suffix, with its leading space and nothing
        // before it.
        String S = str + " 主讲";
        FragmentPlaybackPortraitUiBinding binding3 = playbackPortraitFragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = binding3.tvRoomDesc;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvRoomDesc");
        textView2.setText(S);
    }
}

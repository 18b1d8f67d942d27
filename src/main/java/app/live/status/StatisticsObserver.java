/*
 * Fills the live-complete fragment's summary from an emitted StatisticInfoResp. It shows the live
 * duration formatted by TimeUtil, the total member count, the message count and the like count,
 * each in its own TextView. The fields are written in that order. Each step re-reads the binding
 * and throws an uninitialized-property exception if it is null, so a missing binding stops before
 * any later field is set.
 */
package app.live.status;

import android.widget.TextView;

import com.renberia.gysh.bean.StatisticInfoResp;
import com.renberia.gysh.databinding.FragmentLiveCompleteBinding;

import androidx.lifecycle.Observer;
import app.file.TimeUtil;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsObserver implements Observer {
    public final LiveCompleteFragment fragment;

    public StatisticsObserver(LiveCompleteFragment liveCompleteFragment) {
        this.fragment = liveCompleteFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StatisticInfoResp statisticInfoResp2 = (StatisticInfoResp) obj;
        LiveCompleteFragment liveCompleteFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(statisticInfoResp2, "");
        // The duration is turned into text before any view is touched, so a formatting failure
        // leaves every label unchanged.
        String liveTime = TimeUtil.formatDuration(TimeUtil.INSTANCE, statisticInfoResp2.getLiveDuration(), false, 2);
        FragmentLiveCompleteBinding timeBinding = liveCompleteFragment.binding;
        if (timeBinding != null) {
            TextView textView = timeBinding.tvLiveTime;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLiveTime");
            textView.setText("" + liveTime);
            FragmentLiveCompleteBinding watchBinding = liveCompleteFragment.binding;
            if (watchBinding != null) {
                TextView textView2 = watchBinding.tvWatchCount;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvWatchCount");
                // String.valueOf renders each count as a plain decimal number; for example, 1234
                // becomes "1234" with no grouping.
                textView2.setText(String.valueOf(statisticInfoResp2.getTotalMemberNum()));
                FragmentLiveCompleteBinding commentBinding = liveCompleteFragment.binding;
                if (commentBinding != null) {
                    TextView textView3 = commentBinding.tvCommentCount;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvCommentCount");
                    textView3.setText(String.valueOf(statisticInfoResp2.getMessageNum()));
                    FragmentLiveCompleteBinding likeBinding = liveCompleteFragment.binding;
                    if (likeBinding != null) {
                        TextView textView4 = likeBinding.tvLikeCount;
                        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvLikeCount");
                        textView4.setText(String.valueOf(statisticInfoResp2.getLikeNum()));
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
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

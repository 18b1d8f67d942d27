package app.live.status;

import android.widget.TextView;

import com.renberia.gysh.bean.StatisticInfoResp;
import com.renberia.gysh.databinding.FragmentLiveCompleteBinding;

import a1.p.v;
import app.file.TimeUtil;
import w0.y.c.j;

public final class StatisticsObserver<T> implements v {
    public final LiveCompleteFragment fragment;

    public StatisticsObserver(LiveCompleteFragment liveCompleteFragment) {
        this.fragment = liveCompleteFragment;
    }

    @Override
    public final void a(Object obj) {
        StatisticInfoResp statisticInfoResp2 = (StatisticInfoResp) obj;
        LiveCompleteFragment liveCompleteFragment = this.fragment;
        j.d(statisticInfoResp2, "");
        String liveTime = TimeUtil.formatDuration$default(TimeUtil.INSTANCE, statisticInfoResp2.getLiveDuration(), false, 2);
        FragmentLiveCompleteBinding timeBinding = liveCompleteFragment.binding;
        if (timeBinding != null) {
            TextView textView = timeBinding.tvLiveTime;
            j.d(textView, "binding.tvLiveTime");
            textView.setText("" + liveTime);
            FragmentLiveCompleteBinding watchBinding = liveCompleteFragment.binding;
            if (watchBinding != null) {
                TextView textView2 = watchBinding.tvWatchCount;
                j.d(textView2, "binding.tvWatchCount");
                textView2.setText(String.valueOf(statisticInfoResp2.getTotalMemberNum()));
                FragmentLiveCompleteBinding commentBinding = liveCompleteFragment.binding;
                if (commentBinding != null) {
                    TextView textView3 = commentBinding.tvCommentCount;
                    j.d(textView3, "binding.tvCommentCount");
                    textView3.setText(String.valueOf(statisticInfoResp2.getMessageNum()));
                    FragmentLiveCompleteBinding likeBinding = liveCompleteFragment.binding;
                    if (likeBinding != null) {
                        TextView textView4 = likeBinding.tvLikeCount;
                        j.d(textView4, "binding.tvLikeCount");
                        textView4.setText(String.valueOf(statisticInfoResp2.getLikeNum()));
                        return;
                    }
                    j.k("binding");
                    throw null;
                }
                j.k("binding");
                throw null;
            }
            j.k("binding");
            throw null;
        }
        j.k("binding");
        throw null;
    }
}

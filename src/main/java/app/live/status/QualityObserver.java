package app.live.status;

import android.widget.TextView;

import com.renberia.gysh.databinding.FragmentLiveLandscapeUiBinding;

import a1.p.v;
import app.player.model.VideoQuality;
import w0.y.c.j;

public final class QualityObserver<T> implements v {
    public final LiveLandscapeFragment fragment;

    public QualityObserver(LiveLandscapeFragment liveLandscapeFragment) {
        this.fragment = liveLandscapeFragment;
    }

    @Override
    public final void a(Object obj) {
        VideoQuality videoQuality2 = (VideoQuality) obj;
        LiveLandscapeFragment liveLandscapeFragment = this.fragment;
        j.d(videoQuality2, "");
        FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding = liveLandscapeFragment.binding;
        if (fragmentLiveLandscapeUiBinding != null) {
            TextView textView = fragmentLiveLandscapeUiBinding.btnSwitchQuality;
            j.d(textView, "binding.btnSwitchQuality");
            textView.setText(videoQuality2.name);
            return;
        }
        j.k("binding");
        throw null;
    }
}

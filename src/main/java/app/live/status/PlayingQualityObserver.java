package app.live.status;

import android.widget.TextView;

import com.renberia.gysh.databinding.FragmentLivePlayingBinding;

import a1.p.Observer;
import app.player.model.VideoQuality;
import w0.y.c.Intrinsics;

/**
 * Mirrors the selected video quality onto the quality switch button's label.
 */
public final class PlayingQualityObserver<T> implements Observer {
    public final LivePlayingFragment fragment;

    public PlayingQualityObserver(LivePlayingFragment livePlayingFragment) {
        this.fragment = livePlayingFragment;
    }

    @Override
    public void onChanged(Object obj) {
        VideoQuality videoQuality = (VideoQuality) obj;
        LivePlayingFragment livePlayingFragment = this.fragment;
        // The emitted quality must be non-null. The check fails here rather than later on the name
        // read.
        Intrinsics.d(videoQuality, "it");
        FragmentLivePlayingBinding binding = livePlayingFragment.binding;
        if (binding == null) {
            Intrinsics.k("binding");
            throw null;
        }
        TextView textView = binding.btnSwitchQuality;
        Intrinsics.d(textView, "binding.btnSwitchQuality");
        // Shows the quality's name field exactly as stored, with no formatting.
        textView.setText(videoQuality.name);
    }
}

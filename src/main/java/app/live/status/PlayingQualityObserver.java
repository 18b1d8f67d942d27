/*
 * Shows the selected video quality's name on the playing screen's switch-quality button whenever
 * the observed quality changes.
 */
package app.live.status;

import android.widget.TextView;

import com.renberia.gysh.databinding.FragmentLivePlayingBinding;

import androidx.lifecycle.Observer;
import app.player.model.VideoQuality;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingQualityObserver implements Observer {
    public final LivePlayingFragment fragment;

    public PlayingQualityObserver(LivePlayingFragment livePlayingFragment) {
        this.fragment = livePlayingFragment;
    }

    @Override
    public void onChanged(Object obj) {
        VideoQuality videoQuality = (VideoQuality) obj;
        LivePlayingFragment livePlayingFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(videoQuality, "it");
        FragmentLivePlayingBinding binding = livePlayingFragment.binding;
        // Throws if the binding has not been set yet, so an update arriving without a view fails
        // here.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.btnSwitchQuality;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSwitchQuality");
        // The label is the quality's name field as it is, with no formatting added.
        textView.setText(videoQuality.name);
    }
}

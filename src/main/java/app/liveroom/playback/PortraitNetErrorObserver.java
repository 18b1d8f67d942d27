/*
 * Listens for a Boolean flag and toggles the network-error tip inside the portrait fragment's
 * video layout to match each emitted value.
 */
package app.liveroom.playback;

import android.widget.TextView;

import com.renberia.gysh.databinding.FragmentPlaybackPortraitUiBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PortraitNetErrorObserver implements androidx.lifecycle.Observer {
    public final PlaybackPortraitFragment fragment;

    public PortraitNetErrorObserver(PlaybackPortraitFragment playbackPortraitFragment) {
        this.fragment = playbackPortraitFragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean bool2 = (Boolean) o;
        PlaybackPortraitFragment playbackPortraitFragment = this.fragment;
        // A null emission throws here instead of reaching the unboxing on the next line.
        Intrinsics.checkNotNullExpressionValue(bool2, "it");
        boolean visible = bool2.booleanValue();
        FragmentPlaybackPortraitUiBinding binding = playbackPortraitFragment.binding;
        // An unset binding makes the Kotlin helper throw; the throw that follows is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvNetErrorTips = binding.videoUiLayout.tvNetErrorTips;
        if (tvNetErrorTips == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNetErrorTips");
            throw null;
        }
        // True gives View.VISIBLE (0), and false gives View.GONE (8), which also removes the tip
        // from the layout.
        tvNetErrorTips.setVisibility(visible ? 0 : 8);
    }
}

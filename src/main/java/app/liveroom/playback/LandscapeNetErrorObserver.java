/*
 * Listens for a Boolean flag and shows or removes the network-error tip on the landscape
 * fragment's video layout, so the tip tracks each emitted value.
 */
package app.liveroom.playback;

import android.widget.TextView;

import com.renberia.gysh.databinding.FragmentPlaybackLandscapeUiBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LandscapeNetErrorObserver implements androidx.lifecycle.Observer {
    public final PlaybackLandscapeFragment fragment;

    public LandscapeNetErrorObserver(PlaybackLandscapeFragment playbackLandscapeFragment) {
        this.fragment = playbackLandscapeFragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean bool2 = (Boolean) o;
        PlaybackLandscapeFragment playbackLandscapeFragment = this.fragment;
        // A null emission fails here with a Kotlin null-check exception before the unboxing below
        // can run.
        Intrinsics.checkNotNullExpressionValue(bool2, "it");
        boolean visible = bool2.booleanValue();
        FragmentPlaybackLandscapeUiBinding binding = playbackLandscapeFragment.binding;
        // The binding is null until the view is inflated. The Kotlin helper throws in that case,
        // so the trailing throw only satisfies the compiler.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView tvNetErrorTips = binding.videoUiLayout.tvNetErrorTips;
        if (tvNetErrorTips == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvNetErrorTips");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so a false value also frees the tip's layout space
        // instead of only hiding it.
        tvNetErrorTips.setVisibility(visible ? 0 : 8);
    }
}

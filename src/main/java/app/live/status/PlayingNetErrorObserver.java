/*
 * Shows or hides the network error tip on the playing screen from a Boolean update.
 */
package app.live.status;

import android.widget.TextView;

import com.renberia.gysh.databinding.FragmentLivePlayingBinding;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingNetErrorObserver implements Observer {
    public final LivePlayingFragment fragment;

    public PlayingNetErrorObserver(LivePlayingFragment livePlayingFragment) {
        this.fragment = livePlayingFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        LivePlayingFragment livePlayingFragment = this.fragment;
        // A null value fails here, before the tip's visibility is changed.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        FragmentLivePlayingBinding binding = livePlayingFragment.binding;
        // true makes the tip VISIBLE (0), and false hides it with GONE (8), so the hidden tip
        // takes no layout space.
        if (bool.booleanValue()) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.tvNetErrorTips;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNetErrorTips");
            textView.setVisibility(0);
            return;
        }
        // The binding is checked separately in each branch; either way, a missing binding throws
        // before the view is touched.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = binding.tvNetErrorTips;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvNetErrorTips");
        textView2.setVisibility(8);
    }
}

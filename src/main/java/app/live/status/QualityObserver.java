/*
 * Writes the name of each emitted VideoQuality onto the landscape fragment's btnSwitchQuality
 * label, so the button shows the latest quality. A null value fails the non-null check. A null
 * binding throws an uninitialized-property exception instead of updating the view.
 */
package app.live.status;

import android.widget.TextView;

import com.renberia.gysh.databinding.FragmentLiveLandscapeUiBinding;

import androidx.lifecycle.Observer;
import app.player.model.VideoQuality;
import kotlin.jvm.internal.Intrinsics;

public final class QualityObserver implements Observer {
    public final LiveLandscapeFragment fragment;

    public QualityObserver(LiveLandscapeFragment liveLandscapeFragment) {
        this.fragment = liveLandscapeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        VideoQuality videoQuality2 = (VideoQuality) obj;
        LiveLandscapeFragment liveLandscapeFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(videoQuality2, "");
        FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding = liveLandscapeFragment.binding;
        if (fragmentLiveLandscapeUiBinding != null) {
            TextView textView = fragmentLiveLandscapeUiBinding.btnSwitchQuality;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnSwitchQuality");
            textView.setText(videoQuality2.name);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

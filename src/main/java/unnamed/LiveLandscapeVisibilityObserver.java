/*
 * Turns Boolean LiveData values into view visibility on a LiveLandscapeFragment. Kind 0 shows or
 * hides the network error tip, and kind 1 shows or hides the shopping button. True maps to VISIBLE
 * (0) and false to GONE (8), so a hidden view also gives up its layout space.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import app.live.status.LiveLandscapeFragment;
import com.renberia.gysh.databinding.FragmentLiveLandscapeUiBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LiveLandscapeVisibilityObserver implements Observer {
    /**
     * Values other than 0 and 1 throw a NullPointerException on each change.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object t2) {
        int i = this.kind;
        if (i == 0) {
            Boolean bool = (Boolean) t2;
            LiveLandscapeFragment liveLandscapeFragment = (LiveLandscapeFragment) this.target;
            // A null value fails this not-null check and throws, rather than counting as false.
            Intrinsics.checkNotNullExpressionValue(bool, "it");
            boolean booleanValue = bool.booleanValue();
            FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding = liveLandscapeFragment.binding;
            TextView textView;
            if (booleanValue) {
                if (fragmentLiveLandscapeUiBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = fragmentLiveLandscapeUiBinding.tvNetErrorTips;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNetErrorTips");
                textView.setVisibility(0);
            } else {
                if (fragmentLiveLandscapeUiBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = fragmentLiveLandscapeUiBinding.tvNetErrorTips;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNetErrorTips");
                textView.setVisibility(8);
            }
        } else if (i == 1) {
            Boolean bool2 = (Boolean) t2;
            View btnShopping = ((LiveLandscapeFragment) this.target).binding.btnShopping;
            Intrinsics.checkNotNullExpressionValue(btnShopping, "binding.btnShopping");
            Intrinsics.checkNotNullExpressionValue(bool2, "it");
            // This is the same mapping as kind 0 in a single expression: true gives 0 and false
            // gives 8.
            btnShopping.setVisibility(bool2.booleanValue() ? 0 : 8);
        } else {
            throw null;
        }
    }

    public LiveLandscapeVisibilityObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

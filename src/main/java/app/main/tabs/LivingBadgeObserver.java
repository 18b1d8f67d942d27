/*
 * Shows or hides the main screen's live badge and its animation according to a Boolean LiveData
 * value.
 */
package app.main.tabs;

import android.widget.LinearLayout;

import com.renberia.gysh.databinding.ActivityMainBinding;
import com.renberia.gysh.ui.main.MainActivity;

public final class LivingBadgeObserver<T> implements  androidx.lifecycle.Observer<T> {

    public final MainActivity activity;

    public final void onChanged(Object t) {
        Boolean it = (Boolean)t;
        ActivityMainBinding binding = MainActivity.getBinding(this.activity);
        // areEqual also copes with a null value, which falls to the hide branch together with
        // false.
        if (kotlin.jvm.internal.Intrinsics.areEqual(it, true)) {
            LinearLayout badge = binding.llLivingBadge;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(badge, "llLivingBadge");
            // 0 is View.VISIBLE; below, 8 is View.GONE, so the hidden badge takes no layout space.
            badge.setVisibility(0);
            binding.livingAnimation.playAnimation();
        } else {
            LinearLayout badge = binding.llLivingBadge;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(badge, "llLivingBadge");
            badge.setVisibility(8);
            binding.livingAnimation.cancelAnimation();
        }

    }

    public LivingBadgeObserver( MainActivity activity) {
        this.activity = activity;
    }

}

package app.main.tabs;

import android.widget.LinearLayout;

import com.renberia.gysh.databinding.ActivityMainBinding;
import com.renberia.gysh.ui.main.MainActivity;

/**
 * Shows the living badge and plays its animation for true; for false or null it hides the badge
 * and stops the animation.
 */
public final class LivingBadgeObserver<T> implements  a1.p.v {

    public final MainActivity activity;

    public final void a(Object t) {
        Boolean it = (Boolean)t;
        ActivityMainBinding binding = MainActivity.getBinding(this.activity);
        if (w0.y.c.j.a(it, true)) {
            LinearLayout badge = binding.llLivingBadge;
            w0.y.c.j.d(badge, "llLivingBadge");
            // The value 0 is View.VISIBLE and the value 8 is View.GONE.
            badge.setVisibility(0);
            binding.livingAnimation.playAnimation();
        } else {
            LinearLayout badge = binding.llLivingBadge;
            w0.y.c.j.d(badge, "llLivingBadge");
            badge.setVisibility(8);
            binding.livingAnimation.cancelAnimation();
        }

    }

    public LivingBadgeObserver( MainActivity activity) {
        this.activity = activity;
    }

}

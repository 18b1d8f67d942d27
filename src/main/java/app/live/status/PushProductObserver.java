/*
 * Shows or hides the landscape fragment's pushed-product card when a PushProductBean is emitted.
 * The product view is reset on every emission. An empty bean then hides the whole
 * groupRoomPushProduct group. A non-empty bean is bound to the view and the group is shown.
 * Showing a product also calls toggleControls when the fragment's controls are visible, and every
 * binding read throws if the binding has not been set.
 */
package app.live.status;

import androidx.constraintlayout.widget.Group;

import com.renberia.gysh.bean.PushProductBean;
import com.renberia.gysh.databinding.FragmentLiveLandscapeUiBinding;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PushProductObserver implements Observer {
    public final LiveLandscapeFragment fragment;

    public PushProductObserver(LiveLandscapeFragment liveLandscapeFragment) {
        this.fragment = liveLandscapeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PushProductBean pushProductBean2 = (PushProductBean) obj;
        LiveLandscapeFragment liveLandscapeFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(pushProductBean2, "");
        FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding = liveLandscapeFragment.binding;
        if (fragmentLiveLandscapeUiBinding != null) {
            // Resetting first means old product data does not stay in the view, whether the new
            // bean is empty or not.
            fragmentLiveLandscapeUiBinding.pushProductView.reset();
            if (pushProductBean2.isEmpty()) {
                FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding2 = liveLandscapeFragment.binding;
                if (fragmentLiveLandscapeUiBinding2 != null) {
                    Group group = fragmentLiveLandscapeUiBinding2.groupRoomPushProduct;
                    Intrinsics.checkNotNullExpressionValue(group, "binding.groupRoomPushProduct");
                    // GONE (8) removes the group from the layout entirely, unlike INVISIBLE (4),
                    // which keeps its space.
                    group.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding3 = liveLandscapeFragment.binding;
            if (fragmentLiveLandscapeUiBinding3 != null) {
                fragmentLiveLandscapeUiBinding3.pushProductView.setPushProductInfo(pushProductBean2);
                FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding4 = liveLandscapeFragment.binding;
                if (fragmentLiveLandscapeUiBinding4 != null) {
                    Group group2 = fragmentLiveLandscapeUiBinding4.groupRoomPushProduct;
                    Intrinsics.checkNotNullExpressionValue(group2, "binding.groupRoomPushProduct");
                    group2.setVisibility(0);
                    // toggleControls runs only while controlsVisible is true, so the outcome
                    // depends on that flag at emission time. When controls are already hidden,
                    // nothing else changes.
                    if (liveLandscapeFragment.controlsVisible) {
                        liveLandscapeFragment.toggleControls();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

package app.live.status;

import androidx.constraintlayout.widget.Group;

import com.renberia.gysh.bean.PushProductBean;
import com.renberia.gysh.databinding.FragmentLiveLandscapeUiBinding;

import a1.p.v;
import w0.y.c.j;

public final class PushProductObserver<T> implements v {
    public final LiveLandscapeFragment fragment;

    public PushProductObserver(LiveLandscapeFragment liveLandscapeFragment) {
        this.fragment = liveLandscapeFragment;
    }

    @Override
    public final void a(Object obj) {
        PushProductBean pushProductBean2 = (PushProductBean) obj;
        LiveLandscapeFragment liveLandscapeFragment = this.fragment;
        j.d(pushProductBean2, "");
        FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding = liveLandscapeFragment.binding;
        if (fragmentLiveLandscapeUiBinding != null) {
            fragmentLiveLandscapeUiBinding.pushProductView.reset();
            if (pushProductBean2.isEmpty()) {
                FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding2 = liveLandscapeFragment.binding;
                if (fragmentLiveLandscapeUiBinding2 != null) {
                    Group group = fragmentLiveLandscapeUiBinding2.groupRoomPushProduct;
                    j.d(group, "binding.groupRoomPushProduct");
                    group.setVisibility(8);
                    return;
                }
                j.k("binding");
                throw null;
            }
            FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding3 = liveLandscapeFragment.binding;
            if (fragmentLiveLandscapeUiBinding3 != null) {
                fragmentLiveLandscapeUiBinding3.pushProductView.setPushProductInfo(pushProductBean2);
                FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding4 = liveLandscapeFragment.binding;
                if (fragmentLiveLandscapeUiBinding4 != null) {
                    Group group2 = fragmentLiveLandscapeUiBinding4.groupRoomPushProduct;
                    j.d(group2, "binding.groupRoomPushProduct");
                    group2.setVisibility(0);
                    if (liveLandscapeFragment.controlsVisible) {
                        liveLandscapeFragment.toggleControls();
                        return;
                    }
                    return;
                }
                j.k("binding");
                throw null;
            }
            j.k("binding");
            throw null;
        }
        j.k("binding");
        throw null;
    }
}

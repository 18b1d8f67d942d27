/*
 * Click handler for a LiveLandscapeFragment that dispatches on kind to one of eight actions. The
 * actions are: toggle the controls, go back to window mode, end playback, like, refresh, open the
 * product dialog, open a pushed product's mini program, and clear the media source. Every kind
 * casts target to LiveLandscapeFragment. Actions that use vmUIEvent or binding need those fields
 * set, or an UninitializedPropertyAccessException is thrown.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.util.ViewUtils;
import app.room.product.LandscapeProductDialog;
import app.liveroom.base.LiveRoomBaseFragment;
import app.live.status.LiveLandscapeFragment;
import app.course.points.viewmodel.RoomLiveViewModel;
import app.core.AppUtils;
import app.player.model.EmptySource;
import app.player.model.ScreenMode;
import com.renberia.gysh.bean.PushProductBean;
import com.renberia.gysh.databinding.FragmentLiveLandscapeUiBinding;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LandscapeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Any kind outside 0 to 7 reaches default and throws a NullPointerException.
        switch (this.kind) {
            case 0:
                LiveLandscapeFragment liveLandscapeFragment = (LiveLandscapeFragment) this.target;
                int i = LiveLandscapeFragment.DEFAULT_INDEX;
                // Showing or hiding the controls is left entirely to the fragment.
                liveLandscapeFragment.toggleControls();
                return;
            case 1:
                LiveLandscapeFragment liveLandscapeFragment2 = (LiveLandscapeFragment) this.target;
                int i2 = LiveLandscapeFragment.DEFAULT_INDEX;
                RoomLiveViewModel roomLiveViewModel = liveLandscapeFragment2.vmUIEvent;
                if (roomLiveViewModel != null) {
                    // Only the shared view model's mode is changed to WINDOW here; this listener
                    // touches no views.
                    roomLiveViewModel.setMode(ScreenMode.WINDOW);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vmUIEvent");
                    throw null;
                }
            case 2:
                ((LiveLandscapeFragment) this.target).onPlaybackEnd();
                return;
            case 3:
                LiveLandscapeFragment liveLandscapeFragment3 = (LiveLandscapeFragment) this.target;
                FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding = liveLandscapeFragment3.binding;
                if (fragmentLiveLandscapeUiBinding != null) {
                    ImageView imageView = fragmentLiveLandscapeUiBinding.btnLike;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnLike");
                    // The like button bounces, the like animation plays, then the like count of
                    // the view model is bumped. Both binding reads must be non-null.
                    AppUtils.startScaleSpringAnim(imageView);
                    FragmentLiveLandscapeUiBinding fragmentLiveLandscapeUiBinding2 = liveLandscapeFragment3.binding;
                    if (fragmentLiveLandscapeUiBinding2 != null) {
                        fragmentLiveLandscapeUiBinding2.likeView.tryAddLike();
                        liveLandscapeFragment3.getUiEventViewModel().incrementLikeCount();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                ((LiveLandscapeFragment) this.target).onRefresh();
                return;
            case 5:
                LiveLandscapeFragment liveLandscapeFragment4 = (LiveLandscapeFragment) this.target;
                int i3 = LiveLandscapeFragment.DEFAULT_INDEX;
                Objects.requireNonNull(liveLandscapeFragment4);
                // A new LandscapeProductDialog is created on every click and handed to
                // ViewUtils.showFragment along with a view id.
                ViewUtils.showFragment(liveLandscapeFragment4, new LandscapeProductDialog(), 2131231156, null, 4);
                return;
            case 6:
                // With no bean on the pushed product view, nothing has been pushed and the click
                // does nothing.
                PushProductBean bean = ((LiveLandscapeFragment) this.target).binding.pushProductView.getBean();
                if (bean != null) {
                    String ghId = bean.getGhId();
                    // A null id or path becomes an empty string. The open request is sent first
                    // and the tertiary event second.
                    String str = ghId == null ? "" : ghId;
                    String path = bean.getPath();
                    String str2 = path != null ? path : "";
                    ((LiveLandscapeFragment) this.target).sendOpenMiniProgram(str, str2);
                    ((LiveLandscapeFragment) this.target).sendTertiaryEvent();
                }
                return;
            case 7:
                LiveLandscapeFragment liveLandscapeFragment5 = (LiveLandscapeFragment) this.target;
                int i4 = LiveLandscapeFragment.DEFAULT_INDEX;
                // When getLiveRoomActivity returns null the click is ignored; otherwise the
                // activity is switched to EmptySource.
                LiveRoomActivity liveRoomActivity = liveLandscapeFragment5.getLiveRoomActivity();
                if (liveRoomActivity != null) {
                    liveRoomActivity.handleMediaSource(EmptySource.INSTANCE);
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public LandscapeClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

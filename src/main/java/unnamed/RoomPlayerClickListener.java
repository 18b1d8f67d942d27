/*
 * Click handler for the landscape playback fragment, with owner cast to PlaybackLandscapeFragment.
 * Kind 0 switches the UI event view model to ScreenMode.WINDOW. Kind 1 adds a new
 * LandscapeProductDialog to the fragment through ViewUtils.addFragment. Any other kind throws.
 */
package unnamed;

import android.view.View;

import app.course.points.viewmodel.RoomLiveViewModel;
import app.liveroom.base.LiveRoomBaseFragment;
import app.liveroom.playback.PlaybackLandscapeFragment;
import app.player.model.ScreenMode;
import app.room.product.LandscapeProductDialog;
import app.util.ViewUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RoomPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LiveRoomBaseFragment liveRoomBaseFragment = (PlaybackLandscapeFragment) this.owner;
                RoomLiveViewModel uiEventViewModel = liveRoomBaseFragment.getUiEventViewModel();
                // A missing view model throws the uninitialized-property exception for vmUIEvent
                // instead of ignoring the click.
                if (uiEventViewModel != null) {
                    uiEventViewModel.setMode(ScreenMode.WINDOW);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vmUIEvent");
                    throw null;
                }
            case 1:
                // The owner is checked before the dialog is attached.
                Objects.requireNonNull((PlaybackLandscapeFragment) this.owner);
                ViewUtils.addFragment((PlaybackLandscapeFragment) this.owner, new LandscapeProductDialog(), 2131231156, null, 4);
                return;
            default:
                throw null;
        }
    }

    public RoomPlayerClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}

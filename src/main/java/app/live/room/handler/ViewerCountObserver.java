/*
 * Maps each viewer count update to the follow flag in the UI view model and manages a delayed
 * handler message with code 17.
 */
package app.live.room.handler;

import android.os.Handler;

import app.course.points.viewmodel.RoomLiveViewModel;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerCountObserver implements androidx.lifecycle.Observer {
    public final LiveRoomActivity activity;
    public ViewerCountObserver(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Integer num = (Integer) o;
        // Unboxing fails with a NullPointerException if a null count is ever posted.
        int intValue = num;
        Handler handler = activity.handler;
        // The pending message is always removed first, so each update restarts the timer instead
        // of stacking messages.
        handler.removeMessages(17);
        // A count of zero or below sets the flag false and leaves no message pending.
        if (intValue <= 0) {
            RoomLiveViewModel viewModel = LiveRoomActivity.getUiEventViewModel(activity);
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vmUiEvent");
                throw null;
            }
            viewModel.followLiveData.setValue(Boolean.FALSE);
            return;
        }
        RoomLiveViewModel viewModel2 = LiveRoomActivity.getUiEventViewModel(activity);
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vmUiEvent");
            throw null;
        }
        viewModel2.followLiveData.setValue(Boolean.TRUE);
        // For a positive count such as 3, the flag goes true and message 17 is due 60 000 ms
        // later, unless another update arrives first and cancels it.
        handler.sendEmptyMessageDelayed(17, 60000L);
    }

}

/*
 * Turns player callbacks into live room UI changes: the loading indicator, the network-error flag,
 * the live event view model's state, a failure toast and live-end handling. onStart feeds the
 * activity's lag detector, which passes at most one LIVE lag report per ten seconds to its
 * listener. onDispatch shows or hides loading based on the play state ordinal, then publishes
 * every state to the live event view model.
 */
package app.live.room.handler;

import android.content.Context;
import android.widget.Toast;

import app.course.points.viewmodel.CourseLiveViewModel;
import app.listener.ExtendedListener;
import app.player.model.PlayState;
import app.player.model.StreamType;
import app.toast2.ToastHolder;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PlayerEventHandler implements ExtendedListener {
    public final LiveRoomActivity activity;

    @Override
    public void onStart() {
        // The detector must be set on the activity before the first start callback, or an
        // uninitialized-property error is thrown.
        LagDetector lagDetector = this.activity.listenerHolder;
        if (lagDetector != null) {
            StreamType type = StreamType.LIVE;
            Intrinsics.checkNotNullParameter(type, "type");
            long currentTimeMillis = System.currentTimeMillis();
            // Example with last report 0: a start at 25 000 ms has a gap above 10 000, so it
            // reports and stores 25 000. A start at 30 000 (gap 5 000) is skipped without updating
            // the stored time.
            if (currentTimeMillis - lagDetector.lastNotifyTime > 10000) {
                lagDetector.lastNotifyTime = currentTimeMillis;
                LagDetector.LagListener listener = lagDetector.listener;
                if (listener != null) {
                    listener.onLagDetected(type);
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lagManager");
            throw null;
        }
    }

    @Override
    public void onDispatch(PlayState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(state, "state");
        // Ordinal 1 hides loading and clears the net-error flag, ordinal 2 shows loading, and
        // ordinal 4 hides loading. Other states change no UI but are still published below.
        int ordinal = state.ordinal();
        if (ordinal == 1) {
            LiveRoomActivity.getBinding(this.activity).playerLayout.hideLoading();
            LiveRoomActivity.getUiEventViewModel(this.activity).setNetError(false);
        } else if (ordinal == 2) {
            LiveRoomActivity.getBinding(this.activity).playerLayout.showLoading();
        } else if (ordinal == 4) {
            LiveRoomActivity.getBinding(this.activity).playerLayout.hideLoading();
        }
        CourseLiveViewModel vmLiveEvent = LiveRoomActivity.getLiveEventViewModel(this.activity);
        Objects.requireNonNull(vmLiveEvent);
        Intrinsics.checkNotNullParameter(state, "state");
        // Publishing happens after the UI change, for every state, including those with no branch
        // above.
        vmLiveEvent.infoLiveData.setValue(state);

    }

    @Override
    public void onCancel() {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter("加载视频资源失败,请稍后重试", "message");
        Context applicationContext = context.getApplicationContext();
        // A toast still held in the shared holder is cancelled first, so a new message replaces it
        // instead of waiting behind it.
        Toast toast = ToastHolder.toast;
        if (toast != null) {
            toast.cancel();
            ToastHolder.toast = null;
        }
        // Shows a long toast, on the application context, saying the video resource failed to load
        // and to try again later. It is kept in the holder so the next toast can cancel it.
        Toast makeText = Toast.makeText(applicationContext, "加载视频资源失败,请稍后重试", Toast.LENGTH_LONG);
        ToastHolder.toast = makeText;
        if (makeText != null) {
            makeText.show();
        }
    }

    public PlayerEventHandler(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // At live end the network-error flag is set and loading is shown.
        LiveRoomActivity.handleLiveEnd(this.activity);
        LiveRoomActivity.getUiEventViewModel(this.activity).setNetError(true);
        LiveRoomActivity.getBinding(this.activity).playerLayout.showLoading();
    }
}

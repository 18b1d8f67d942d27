/*
 * Relays player events from the service to the listener held in its binder's connection field.
 * Each event is forwarded only when a connection is set. Otherwise onStart, onDispatch and
 * onCancel are dropped, and onFinish closes the floating window instead.
 */
package app.live.room.handler;

import app.player.model.PlayState;
import app.listener.ExtendedListener;
import com.renberia.gysh.ui.liveroom.LivePlayerService;
import kotlin.jvm.internal.Intrinsics;

/** 播放监听回调 */
public final class PlayerCallbackAdapter implements ExtendedListener {
    public PlayerCallbackAdapter(LivePlayerService livePlayerService) {
        this.service = livePlayerService;
    }

    public final LivePlayerService service;

    @Override
    public void onStart() {
        // The connection is read for each event, so binding or unbinding takes effect on the next
        // call.
        ExtendedListener listener = this.service.binder.connection;
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onDispatch(PlayState playState) {
        Intrinsics.checkNotNullParameter(playState, "state");
        Intrinsics.checkNotNullParameter(playState, "state");
        ExtendedListener listener = this.service.binder.connection;
        if (listener != null) {
            listener.onDispatch(playState);
        }
    }

    @Override
    public void onFinish() {
        LivePlayerService service = this.service;
        ExtendedListener listener = service.binder.connection;
        if (listener != null) {
            listener.onFinish();
        } else {
            // With nothing bound, the floating window is closed here when playback finishes.
            LivePlayerService.closeFloatWindow(service);
        }
    }

    @Override
    public void onCancel() {
        ExtendedListener listener = this.service.binder.connection;
        if (listener != null) {
            listener.onCancel();
        }
    }
}

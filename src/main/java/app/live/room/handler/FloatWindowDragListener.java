/*
 * Floating-window listener that works against the player service. onClose asks the service to
 * close the window, onDrag moves the window by rewriting its layout params, and onTap opens
 * LiveRoomActivity for the service's livePlanId.
 */
package app.live.room.handler;

import android.view.WindowManager;

import com.renberia.gysh.ui.liveroom.FloatWindowVideoView;
import com.renberia.gysh.ui.liveroom.LivePlayerService;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

import java.util.Objects;

/**
 * 悬浮窗播放器监听
 */
public final class FloatWindowDragListener implements FloatWindowVideoView.FloatWindowListener {
    public final WindowManager.LayoutParams params;
    public final LivePlayerService service;
    public final FloatWindowVideoView videoView;
    public final WindowManager windowManager;

    public FloatWindowDragListener(LivePlayerService livePlayerService, WindowManager.LayoutParams layoutParams, WindowManager windowManager, FloatWindowVideoView floatWindowVideoView) {
        this.service = livePlayerService;
        this.params = layoutParams;
        this.windowManager = windowManager;
        this.videoView = floatWindowVideoView;
    }

    @Override
    public void onClose() {
        LivePlayerService.closeFloatWindow(this.service);
    }

    @Override
    public void onDrag(float f, float f2) {
        // Fractions are truncated toward zero, so onDrag(120.7f, 45.2f) places the window at x
        // 120, y 45.
        this.params.x = (int) f;
        this.params.y = (int) f2;
        // Changing the params alone does not move the view; updateViewLayout applies them to the
        // attached window.
        this.windowManager.updateViewLayout(this.videoView, this.params);
    }

    @Override
    public void onTap() {
        LivePlayerService service = this.service;
        Objects.requireNonNull(service);
        LiveRoomActivity.start(service, service.livePlanId);
    }
}

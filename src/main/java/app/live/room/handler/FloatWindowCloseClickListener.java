/*
 * Click handler that forwards a tap to the video view's FloatWindowListener as onClose. With no
 * listener set, the click does nothing.
 */
package app.live.room.handler;

import android.view.View;

import com.renberia.gysh.ui.liveroom.FloatWindowVideoView;

/**
 * 关闭
 */
public final class FloatWindowCloseClickListener implements View.OnClickListener {

    public FloatWindowCloseClickListener(FloatWindowVideoView floatWindowVideoView) {
        videoView = floatWindowVideoView;
    }

    /**
     * 视频播放器
     */
    public final FloatWindowVideoView videoView;

    @Override
    public final void onClick(View view) {
        // The listener is read on each click, so one set after construction still receives it.
        FloatWindowVideoView.FloatWindowListener listener = videoView.getListener();
        if (listener != null) {
            listener.onClose();
        }
    }
}

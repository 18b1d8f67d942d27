/*
 * Click handler that forwards a tap to the video view's FloatWindowListener as onTap, and ignores
 * it when no listener is set.
 */
package app.live.room.handler;

import android.view.View;

import com.renberia.gysh.ui.liveroom.FloatWindowVideoView;

/**
 * 打开
 */
public final class FloatWindowOpenClickListener implements View.OnClickListener {

    public FloatWindowOpenClickListener(FloatWindowVideoView floatWindowVideoView) {
        videoView = floatWindowVideoView;
    }

    /**
     * 视频播放器
     */
    public final FloatWindowVideoView videoView;

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, not captured at construction.
        FloatWindowVideoView.FloatWindowListener listener = videoView.getListener();
        if (listener != null) {
            listener.onTap();
        }
    }
}

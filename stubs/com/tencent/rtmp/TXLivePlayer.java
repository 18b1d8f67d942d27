package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the LiteAV SDK's live player (com.tencent.rtmp; the SDK is a native renderer and is
 * not run here): keeps the URL, view and play/pause state, checks the URL against the play type as
 * the SDK does, and reports the start of playback to the listener on the main thread. No stream is
 * fetched or drawn.
 */
public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXLivePlayConfig config = new TXLivePlayConfig();
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean playing;
    private boolean paused;
    private int renderMode;
    private int renderRotation;
    private boolean hardwareDecode;
    /** Counts starts, so events posted for an earlier start are dropped. */
    private int session;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public boolean enableHardwareDecode(boolean enable) {
        // Always true here, even where the device has no hardware decoder; the SDK answers false
        // when it cannot decode in hardware.
        hardwareDecode = enable;
        return true;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    /** 0 when started; -1 for an empty URL, -2 for one that does not fit the play type. */
    public int startPlay(String url, int playType) {
        if (url == null || url.isEmpty()) return -1;
        boolean fits = playType == PLAY_TYPE_LIVE_RTMP ? url.startsWith("rtmp://")
            : playType == PLAY_TYPE_LIVE_FLV && (url.startsWith("http://") || url.startsWith("https://"));
        if (!fits) return -2;
        this.url = url;
        playing = true;
        paused = false;
        final int started = ++session;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ITXLivePlayListener l = listener;
                if (started == session && playing && l != null) {
                    Bundle param = new Bundle();
                    param.putString(TXLiveConstants.EVT_MSG, "play begin");
                    l.onPlayEvent(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, param);
                }
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        session++;
        playing = false;
        paused = false;
        if (clearLastFrame && view != null) view.removeVideoView();
        return 0;
    }

    public void pause() {
        if (playing) paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }
}

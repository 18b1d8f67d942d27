package com.tencent.rtmp;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the LiteAV SDK's on-demand player (com.tencent.rtmp; the SDK is a native renderer
 * and is not run here): keeps the URL, view, play/pause state, position and rate, and reports
 * prepared, begin, a progress tick each second of playback (advanced by the rate) and the end to
 * the listener on the main thread. It decodes nothing: the length is read from the URL's
 * "duration" query parameter (seconds), and without one it is unknown (0) and playback never ends.
 */
public class TXVodPlayer {
    private static final long TICK_MS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXVodPlayConfig config = new TXVodPlayConfig();
    private ITXVodPlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private String token;
    private boolean autoPlay = true;
    private float startTime;
    private float rate = 1f;
    private int renderMode;
    private int renderRotation;
    private boolean hardwareDecode;
    private boolean prepared;
    private boolean playing;
    private long positionMs;
    private int durationSec;
    /** Counts starts and stops, so events posted for an earlier run are dropped. */
    private int session;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            positionMs += (long) (TICK_MS * rate);
            if (durationSec > 0 && positionMs >= durationSec * 1000L) {
                positionMs = durationSec * 1000L;
                report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
                playing = false;
                report(TXLiveConstants.PLAY_EVT_PLAY_END);
                return;
            }
            report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
            handler.postDelayed(this, TICK_MS);
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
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

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setStartTime(float seconds) {
        startTime = seconds;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setToken(String token) {
        // The token is kept but never read here; the SDK uses it to decrypt encrypted HLS streams.
        this.token = token;
    }

    /** 0 when started; -1 for an empty URL. Reports prepared (auto play off) or begin (on). */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        stopTicking();
        this.url = url;
        durationSec = readDuration(url);
        positionMs = (long) (startTime * 1000);
        prepared = true;
        final int started = session;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started != session) return;
                if (autoPlay) {
                    if (!playing) begin();
                } else if (!playing) {
                    report(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
                }
            }
        });
        return 0;
    }

    private static int readDuration(String url) {
        try {
            String value = Uri.parse(url).getQueryParameter("duration");
            return value == null ? 0 : Math.max(0, Integer.parseInt(value));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void begin() {
        playing = true;
        report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        handler.postDelayed(tick, TICK_MS);
    }

    private void report(int event) {
        ITXVodPlayListener l = listener;
        if (l == null) return;
        Bundle param = new Bundle();
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (positionMs / 1000));
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION, durationSec);
        l.onPlayEvent(this, event, param);
    }

    private void stopTicking() {
        session++;
        handler.removeCallbacks(tick);
    }

    public int stopPlay(boolean clearLastFrame) {
        stopTicking();
        prepared = false;
        playing = false;
        if (clearLastFrame && view != null) view.removeVideoView();
        return 0;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    /** Starts a prepared video, or goes on from where it was paused. */
    public void resume() {
        if (!prepared || playing) return;
        if (durationSec > 0 && positionMs >= durationSec * 1000L) positionMs = 0;
        begin();
    }

    /** Moves to the given second, kept within the video's length when it is known. */
    public void seek(int seconds) {
        long target = Math.max(0, seconds) * 1000L;
        if (durationSec > 0) target = Math.min(target, durationSec * 1000L);
        positionMs = target;
    }

    public void setRate(float rate) {
        if (rate > 0) this.rate = rate;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getCurrentPlaybackTime() {
        return positionMs / 1000f;
    }

    public float getDuration() {
        return durationSec;
    }
}

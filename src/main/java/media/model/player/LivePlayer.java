/*
 * Drives the SDK's TXLivePlayer for live streams and reports progress to an optional
 * ExtendedListener. play() stops any current stream, picks the protocol from the URL's prefix and
 * suffix, and startPlayback registers this object for SDK events before it starts. SDK play events
 * then move the state through setState, which stores it and forwards each non-IDLE state to the
 * listener's onDispatch. When the view field is set, stop() removes its video view.
 */
package media.model.player;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.player.model.PlayState;
import app.listener.BaseListener;
import app.listener.ExtendedListener;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LivePlayer implements ITXLivePlayListener {
    public ExtendedListener listener;
    public final TXLivePlayer player;
    public PlayState state;
    public String url;
    public TXCloudVideoView view;

    public LivePlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.player = new TXLivePlayer(context);
        this.state = PlayState.IDLE;
        // Automatic cache-time adjustment is turned on, with the minimum and maximum both set to
        // 1.0f.
        TXLivePlayConfig config = new TXLivePlayConfig();
        config.setAutoAdjustCacheTime(true);
        config.setMinAutoAdjustCacheTime(1.0f);
        config.setMaxAutoAdjustCacheTime(1.0f);
        this.player.setConfig(config);
        this.player.setRenderMode(1);
        this.player.setRenderRotation(0);
        this.player.enableHardwareDecode(true);
    }

    public final void setState(PlayState playState) {
        this.state = playState;
        int ordinal = playState.ordinal();
        // Ordinals 1-5, PREPARE through STOP, reach onDispatch. IDLE throws, but only after the
        // field has been overwritten, so a rejected IDLE still changes state.
        if (!(ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4)) {
            if (ordinal != 5) {
                if (ordinal == 0) {
                    throw new IllegalStateException("Unable to update the IDLE State");
                }
                return;
            }
        }
        ExtendedListener listener = this.listener;
        if (listener != null) {
            listener.onDispatch(playState);
        }
    }

    // playType 0 is RTMP, 1 is FLV over HTTP(S)
    public final void startPlayback(String url, int playType) {
        this.url = url;
        this.player.setPlayListener(this);
        // A nonzero result from startPlay means the start failed: the listener gets onCancel and
        // the state is left unchanged.
        if (this.player.startPlay(url, playType) != 0) {
            BaseListener listener = this.listener;
            if (listener != null) {
                listener.onCancel();
                return;
            }
            return;
        }
        // PREPARE is dispatched only after a successful start; PLAYING follows from the begin
        // event.
        setState(PlayState.PREPARE);
    }

    public void onNetStatus(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    public void onPlayEvent(int event, Bundle params) {
        String str;
        Intrinsics.checkNotNullParameter(params, "params");
        // Both -2301 and 2006 report the end through onFinish and then call stop(), which also
        // dispatches STOP.
        if (event == -2301) {
            BaseListener listener = this.listener;
            if (listener != null) {
                listener.onFinish();
            }
            stop();
            str = "PLAY_EVT_PLAY_END";
        } else if (event == 2004) {
            setState(PlayState.PLAYING);
            str = "PLAY_EVT_PLAY_BEGIN";
        } else if (event == 2105) {
            BaseListener listener = this.listener;
            if (listener != null) {
                listener.onStart();
            }
            str = "PLAY_WARNING_VIDEO_PLAY_LAG";
        } else if (event == 2006) {
            BaseListener listener = this.listener;
            if (listener != null) {
                listener.onFinish();
            }
            stop();
            str = "PLAY_EVT_PLAY_END";
        } else if (event == 2007) {
            setState(PlayState.LOADING);
            str = "PLAY_EVT_PLAY_LOADING";
        } else {
            // Events not listed above are ignored and not logged.
            return;
        }
        Log.d("Play_Event", str);
    }

    public void play(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Stopping first dispatches STOP and tears down the previous stream before the new URL is
        // checked, even if that URL is then rejected.
        stop();
        if (url.length() > 0 && StringsKt.startsWith(url, "rtmp", false)) {
            startPlayback(url, 0);
        } else {
            boolean isHttp = StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false);
            if (url.length() > 0 && isHttp && StringsKt.endsWith(url, ".flv", false)) {
                startPlayback(url, 1);
            } else {
                BaseListener listener = this.listener;
                if (listener != null) {
                    listener.onCancel();
                }
            }
        }
    }

    public void stop() {
        // stopPlay(true) is called before STOP is dispatched.
        this.player.stopPlay(true);
        TXCloudVideoView view = this.view;
        if (view != null) {
            view.removeVideoView();
        }
        setState(PlayState.STOP);
    }
}

/*
 * Drives the SDK's TXVodPlayer for on-demand video rendered into a fixed TXCloudVideoView,
 * mirroring its events into VodPlayState and a SizeListener. The constructor sets up an on-disk
 * cache when external storage is available, and play() loads a URL with autoplay off and moves to
 * PREPARE. SDK callbacks then drive the state: a loading event saves the current state in
 * lastState so the loading-end event can restore it, progress events update duration, and other
 * negative codes stop playback and pass the message on.
 */
package media.model.player;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.IOException;

import app.player.model.PlaySpeed;
import app.player.model.VodPlayState;
import app.listener.BaseListener;
import app.listener.SizeListener;

import kotlin.jvm.internal.Intrinsics;

public final class VodPlayer implements ITXVodPlayListener {
    public final Context context;
    public int duration;
    public SizeListener listener;
    public PlaySpeed speed;
    public VodPlayState state;
    public final TXVodPlayer player;
    public VodPlayState lastState;
    public String url;
    public final TXCloudVideoView view;

    public VodPlayer(Context context, TXCloudVideoView view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        this.context = context;
        this.view = view;
        this.player = new TXVodPlayer(context);
        VodPlayState initialState = VodPlayState.IDLE;
        this.state = initialState;
        this.lastState = initialState;
        this.speed = PlaySpeed.SPEED_NORMAL;
        TXVodPlayConfig config = new TXVodPlayConfig();
        // The cache settings, capped at two items, are applied only when a cache folder could be
        // prepared; otherwise the default config is used.
        File cacheDir = getCacheDir();
        if (cacheDir != null) {
            config.setCacheFolderPath(cacheDir.getPath());
            config.setMaxCacheItems(2);
        }
        this.player.setConfig(config);
        this.player.setRenderMode(1);
        this.player.setRenderRotation(0);
        this.player.enableHardwareDecode(true);
    }

    private final File getCacheDir() {
        // Returns null when there is no external files directory, for example when shared storage
        // is unavailable.
        File externalFilesDir = this.context.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            return null;
        }
        Intrinsics.checkNotNullExpressionValue(externalFilesDir, "context.getExternalFilesDir(null) ?: return null");
        File file = new File(externalFilesDir, "txcache");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The empty .nomedia file makes Android's media scanner skip the cached videos; if
        // creating it fails, the error surfaces unchecked through rethrow.
        File noMediaFile = new File(file, ".nomedia");
        if (!noMediaFile.exists()) {
            try {
                noMediaFile.createNewFile();
            } catch (IOException e) {
                throw rethrow(e);
            }
        }
        return file;
    }

    public final void setState(VodPlayState vodPlayState) {
        this.state = vodPlayState;
        // Ordinals 1-6, PREPARE through COMPLETE, go to listener.bind. IDLE throws after it has
        // already been stored in state, and no current constant reaches default.
        switch (vodPlayState.ordinal()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                SizeListener listener = this.listener;
                if (listener != null) {
                    listener.bind(vodPlayState);
                    return;
                }
                return;
            case 0:
                throw new IllegalStateException("Unable to update the IDLE State");
            default:
                return;
        }
    }

    public void onNetStatus(TXVodPlayer txPlayer, Bundle bundle) {
        Intrinsics.checkNotNullParameter(txPlayer, "player");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    public void onPlayEvent(TXVodPlayer txPlayer, int event, Bundle params) {
        Intrinsics.checkNotNullParameter(txPlayer, "player");
        Intrinsics.checkNotNullParameter(params, "params");
        // The error branch below skips -2301, so it is not reported a second time.
        if (event == -2301) {
            BaseListener listener = this.listener;
            if (listener != null) {
                listener.onFinish();
            }
            stop();
            Log.d("Play_Event", "PLAY_ERR_NET_DISCONNECT");
        } else if (event == 2004) {
            setState(VodPlayState.PLAYING);
            Log.d("Play_Event", "PLAY_EVT_PLAY_BEGIN");
        } else if (event == 2005) {
            int progress = params.getInt("EVT_PLAY_PROGRESS");
            int duration = params.getInt("EVT_PLAY_DURATION");
            // An event with both values 0 is dropped, but progress 0 with duration 120 still
            // updates duration and the listener.
            if (progress == 0 && duration == 0) {
                return;
            }
            this.duration = duration;
            SizeListener listener = this.listener;
            if (listener != null) {
                listener.onSizeChanged(progress, duration);
            }
        } else if (event == 2006) {
            // End of media stops the SDK with false and reports COMPLETE rather than STOP.
            this.player.stopPlay(false);
            setState(VodPlayState.COMPLETE);
            Log.d("Play_Event", "PLAY_EVT_PLAY_END");
        } else if (event == 2007) {
            // Two 2007 events in a row save LOADING itself, so the following 2014 leaves the
            // player in LOADING.
            this.lastState = this.state;
            setState(VodPlayState.LOADING);
            Log.d("Play_Event", "PLAY_EVT_PLAY_LOADING");
        } else if (event == 2013) {
            SizeListener listener = this.listener;
            if (listener != null) {
                listener.onReady();
            }
        } else if (event == 2014) {
            // If no 2007 came first, lastState is still IDLE and setState throws.
            setState(this.lastState);
            Log.d("Play_Event", "PLAY_EVT_VOD_LOADING_END");
        }
        // any other negative event code is treated as a playback error
        if (event != -2306 && event != -2301 && event < 0) {
            // Example: event -1 runs stop(), which binds STOP, then binds STOP again, and finally
            // passes -1 with EVT_MSG, or an empty string, to onMessage.
            stop();
            setState(VodPlayState.STOP);
            String string = params.getString("EVT_MSG");
            if (string == null) {
                string = "";
            }
            Intrinsics.checkNotNullExpressionValue(string, "params.getString(TXLiveC…ts.EVT_DESCRIPTION) ?: \"\"");
            BaseListener listener = this.listener;
            if (listener != null) {
                listener.onMessage(event, string);
            }
        }
    }

    public void pause() {
        this.player.pause();
        // pause() and resume() set the state unconditionally; for example, resume() from STOP
        // still binds PLAYING.
        setState(VodPlayState.PAUSE);
    }

    public void play(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // An empty URL only calls onCancel and leaves url and state untouched.
        if (url.length() == 0) {
            BaseListener listener = this.listener;
            if (listener != null) {
                listener.onCancel();
                return;
            }
            return;
        }
        this.url = url;
        // The view, listener and start options are reapplied on every play, so each start begins
        // at 0 and does not play automatically.
        this.player.setPlayerView(this.view);
        this.player.setStartTime(0.0f);
        this.player.setAutoPlay(false);
        this.player.setVodListener(this);
        this.player.setToken(null);
        // A nonzero startPlay result means failure: onCancel fires and the state does not move to
        // PREPARE, though url has already been updated.
        if (this.player.startPlay(url) != 0) {
            BaseListener listener = this.listener;
            if (listener != null) {
                listener.onCancel();
                return;
            }
            return;
        }
        setState(VodPlayState.PREPARE);
    }

    public void resume() {
        this.player.resume();
        setState(VodPlayState.PLAYING);
    }

    public void stop() {
        this.player.stopPlay(true);
        setState(VodPlayState.STOP);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the same exception object; the declared RuntimeException is
        // never returned and exists only so callers can write throw rethrow(e).
        throw (T) thrown;
    }
}

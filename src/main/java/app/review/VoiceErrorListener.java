/*
 * Reports voice review playback errors with a toast and tells MediaPlayer the error was handled.
 */
package app.review;

import android.media.MediaPlayer;

import app.ui.AccountUtils;

public final class VoiceErrorListener implements MediaPlayer.OnErrorListener {
    /**
     * The listener holds no state, so one shared instance serves every player.
     */
    public static final VoiceErrorListener INSTANCE = new VoiceErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        AccountUtils.showToast("点评内容播放错误,请稍后再试", false, 2);
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true;
    }
}

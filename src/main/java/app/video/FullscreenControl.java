/*
 * Video control that tracks a fullscreen flag and adds a fullscreen button whose clicks reach the
 * subclass's onFullscreenClick. setFullscreen calls that hook only when the flag goes from false
 * to true.
 */
package app.video;

import android.content.Context;

import com.renberia.gysh.R;
import com.renberia.gysh.widget.VideoUiLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class FullscreenControl extends BaseVideoControl {
    public FullscreenControl(Context context, VideoUiLayout view) {
        super(context, view, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public abstract void onFullscreenClick();

    private boolean fullscreen;

    public boolean isFullscreen() {
        return fullscreen;
    }

    /** Entering fullscreen goes through onFullscreenClick; the second argument is not used. */
    public void setFullscreen(boolean fullscreen, boolean animate) {
        // onFullscreenClick runs before the flag is stored, so isFullscreen still returns false
        // inside it. Repeated true calls and calls with false never trigger it.
        if (fullscreen && !this.fullscreen) {
            onFullscreenClick();
        }
        this.fullscreen = fullscreen;
    }

    public final void addFullscreenButton() {
        String text = context.getString(R.string.video_full_screen);
        Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.video_full_screen)");

        FullscreenActionListener listener = new FullscreenActionListener(this);

        VideoUiLayout.Action action = new VideoUiLayout.Action("key_fullscreen_action",
                text,
                0,
                VideoUiLayout.ButtonTheme.NORMAL,
                listener);
        // Replaces the bottom area with this single action.
        videoLayout.setBottomButtonArea(action);
    }
}

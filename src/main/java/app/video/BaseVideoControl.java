/*
 * Base for video controls, holding the context used to read strings and the VideoUiLayout that
 * receives their buttons.
 */
package app.video;

import android.content.Context;

import com.renberia.gysh.widget.VideoUiLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseVideoControl {
    public final Context context;
    public final VideoUiLayout videoLayout;

    /**
     * The marker argument is ignored.
     */
    public BaseVideoControl(Context context, VideoUiLayout videoLayout, DefaultConstructorMarker marker) {
        this.context = context;
        this.videoLayout = videoLayout;
    }
}

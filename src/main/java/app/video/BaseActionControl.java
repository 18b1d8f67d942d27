/*
 * Video control with a single abstract hook, onAction, for a subclass to fill in. Construction
 * requires a non-null context and layout.
 */
package app.video;

import android.content.Context;

import com.renberia.gysh.widget.VideoUiLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActionControl extends BaseVideoControl {
    public BaseActionControl(Context context, VideoUiLayout view) {
        super(context, view, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public abstract void onAction();
}

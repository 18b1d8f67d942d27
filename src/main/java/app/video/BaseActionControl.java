package app.video;

import android.content.Context;

import com.renberia.gysh.widget.VideoUiLayout;

import w0.y.c.Intrinsics;

/**
 * Control with one abstract action that subclasses bind to a button through ActionClickListener.
 */
public abstract class BaseActionControl extends BaseVideoControl {
    public BaseActionControl(Context context, VideoUiLayout view) {
        super(context, view, null);
        Intrinsics.e(context, "context");
        Intrinsics.e(view, "view");
    }

    public abstract void onAction();
}

package app.main.tabs;

import com.renberia.gysh.ui.main.PhotoViewActivity;

import w0.Unit;
import w0.y.b.Function1;
import w0.y.c.Lambda;

/**
 * Receives the boolean save result, possibly off the main thread, and forwards it to the
 * activity's UI thread.
 */
public final class PhotoSaveCallback
extends Lambda
implements Function1 {
    public final PhotoViewActivity activity;

    public PhotoSaveCallback(PhotoViewActivity photoViewActivity) {
        super(1);
        this.activity = photoViewActivity;
    }

    @Override
    public Object invoke(Object object) {
        boolean bl2 = (Boolean)object;
        // Toasts must be shown on the UI thread, so the result is posted there instead of shown
        // here.
        this.activity.runOnUiThread(new SaveResultTask(this, bl2));
        return Unit.INSTANCE;
    }
}

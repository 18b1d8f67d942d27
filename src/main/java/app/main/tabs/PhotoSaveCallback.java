/*
 * Result callback for saving a photo: it takes the Boolean outcome and posts a task that reports
 * it on the activity's UI thread.
 */
package app.main.tabs;

import com.renberia.gysh.ui.main.PhotoViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
        // The argument must be a non-null Boolean; unboxing null throws.
        boolean bl2 = (Boolean)object;
        this.activity.runOnUiThread(new SaveResultTask(this, bl2));
        return Unit.INSTANCE;
    }
}

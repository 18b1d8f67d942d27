/*
 * Saves an image to the device gallery. Invoking the action loads the given source as a bitmap
 * with Glide, inserts a JPEG entry into the media store, writes the bitmap into it and reports
 * true or false to the stored callback. A failed load reports false at once. The media store row
 * is deleted again when writing throws or no stream could be opened, so a failed save leaves no
 * empty entry.
 */
package app.main.tabs;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.AppRequestBuilder;
import app.core.AppUtils;
import app.util.ViewUtils;
import com.renberia.gysh.ui.main.PhotoViewActivity;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.OutputStream;
import java.util.Objects;

public final class SaveBitmapToGallery
extends Lambda
implements Function0 {
    /**
     * Activity whose request manager and content resolver are used.
     */
    public final PhotoViewActivity $this_run;
    /**
     * Source handed to the image loader as its load model.
     */
    public final String fileName;
    /**
     * Receives true only when the bitmap was written and flushed, and false otherwise.
     */
    public final Function1 onResult;

    /**
     * Starts the load with submit(), which needs no view target; the listener does all the work
     * and returns true from both callbacks, so no target is notified.
     */
    public final void saveBitmap() {
        ((AppRequestBuilder) AppUtils.getRequestManager(this.$this_run).asBitmap().load(this.fileName)).listener(new RequestListener(){

            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                // A failed load reports false.
                SaveBitmapToGallery.this.onResult.invoke(Boolean.FALSE);
                return true;
            }

            @Override
            public boolean onResourceReady(Object object, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                try {
                    Bitmap bitmap = (Bitmap) object;
                    // A null bitmap reaches the return below without invoking the callback.
                    if (bitmap != null) {
                        Function1 callback = SaveBitmapToGallery.this.onResult;
                        Activity activity = SaveBitmapToGallery.this.$this_run;
                        PhotoViewActivity.Launcher companion = PhotoViewActivity.Launcher;
                        Objects.requireNonNull(activity);
                        // The display name uses milliseconds while the date columns take seconds;
                        // for example, 12345 ms gives 12.
                        long l2 = System.currentTimeMillis();
                        long l = l2 / 1000L;
                        String displayName = "gyxt_img_" + l2 + ".jpg";
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", displayName);
                        contentValues.put("mime_type", "image/jpeg");
                        contentValues.put("date_added", l);
                        contentValues.put("date_modified", l);
                        File file = null;
                        // Android 10+ uses a relative path, older versions need the absolute file path
                        if (Build.VERSION.SDK_INT >= 29) {
                            contentValues.put("datetaken", l);
                            contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/gyxt");
                        } else {
                            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/gyxt";
                            // On older versions the directory is kept so it can be created before
                            // writing.
                            file = new File(dirPath);
                            contentValues.put("_data", dirPath + "/" + displayName);
                        }
                        // A null uri skips the write, and the callback gets false.
                        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        boolean bl2 = false;
                        if (uri != null) {
                            Intrinsics.checkNotNullExpressionValue(uri, "contentResolver.insert(M\u2026 values) ?: return result");
                            OutputStream stream = null;
                            boolean failed = false;
                            try {
                                try {
                                    if (file != null && !file.exists()) {
                                        file.mkdirs();
                                    }
                                    stream = activity.getContentResolver().openOutputStream(uri);
                                    // Quality 75 on the 0 to 100 scale; compress writes straight
                                    // into the media store stream.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                                    // Success needs a non-null stream, and bl2 turns true only
                                    // after flush, so an exception before that point leaves it
                                    // false.
                                    if (stream != null) {
                                        stream.flush();
                                        bl2 = true;
                                    } else {
                                        bl2 = false;
                                    }
                                }
                                catch (Exception exception) {
                                    failed = true;
                                    exception.printStackTrace();
                                }
                            }
                            catch (Throwable throwable) {
                                failed = true;
                            }
                            // On failure the stream is closed and the inserted row deleted; bl2 is
                            // still false, so the callback receives false.
                            if (failed) {
                                if (stream != null) {
                                    stream.close();
                                }
                                activity.getContentResolver().delete(uri, null, null);
                                ViewUtils.log(activity, "result = false", null, false, 6);
                            } else {
                                if (stream != null) {
                                    stream.close();
                                }
                                // A null stream also leaves bl2 false and deletes the row.
                                if (!bl2) {
                                    activity.getContentResolver().delete(uri, null, null);
                                }
                                ViewUtils.log(activity, "result = " + bl2, null, false, 6);
                            }
                        }
                        callback.invoke(bl2);
                    }
                    // Returns true so Glide does not also deliver the bitmap to the target.
                    return true;
                }
                catch (Throwable throwable) {
                    // Any throwable, including a checked IOException from close, propagates
                    // unchanged through the helper below.
                    throw rethrow(throwable);
                }
            }

            // Rethrows checked exceptions without declaring them
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).submit();
    }

    public SaveBitmapToGallery(PhotoViewActivity photoViewActivity, String string2, Function1 function1) {
        super(0);
        this.$this_run = photoViewActivity;
        this.fileName = string2;
        this.onResult = function1;
    }

    @Override
    public Object invoke() {
        // Invoking only starts the load; the outcome arrives later through onResult.
        this.saveBitmap();
        return Unit.INSTANCE;
    }
}

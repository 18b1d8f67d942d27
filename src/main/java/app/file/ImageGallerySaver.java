/*
 * Copies a JPEG file into the shared image collection through MediaStore. It inserts a new entry,
 * writes the file's bytes into that entry's file descriptor, and then updates the entry with the
 * same values. Each stream and the descriptor are closed through Kotlin's closeFinally, which
 * keeps the first error and adds any close error as a suppressed one. Any Exception along the way
 * deletes the inserted entry and returns false.
 */
package app.file;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class ImageGallerySaver {

    /**
     * Returns false when the insert or the descriptor open yields null, or when copying throws.
     * The mime type is always image/jpeg, whatever the file holds.
     */
    public static final boolean saveImageToGallery(Context context, File file) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", file.getName());
        contentValues.put("mime_type", "image/jpeg");
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = null;
        try {
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null) {
                return false;
            }
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "w");
            if (openFileDescriptor == null) {
                return false;
            }
            Throwable descriptorError = null;
            try {
                byte[] buffer = new byte[4096];
                FileOutputStream outputStream = new FileOutputStream(openFileDescriptor.getFileDescriptor());
                Throwable outputError = null;
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    Throwable inputError = null;
                    try {
                        while (true) {
                            // Copies in 4096-byte chunks until read returns -1 at end of file. For
                            // example, a 10000-byte file takes three writes of 4096, 4096 and 1808
                            // bytes.
                            int read = fileInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                    } catch (Throwable t) {
                        inputError = t;
                        throw t;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(fileInputStream, inputError);
                    }
                    // The flush happens after the input stream has been closed and before the
                    // output stream itself is closed.
                    outputStream.flush();
                } catch (Throwable t) {
                    outputError = t;
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(outputStream, outputError);
                }
                // Runs after the output stream is closed but while the descriptor is still open,
                // and it reapplies the display name and mime type.
                contentResolver.update(uri, contentValues, null, null);
            } catch (Throwable t) {
                descriptorError = t;
                throw t;
            } finally {
                kotlin.io.CloseableKt.closeFinally(openFileDescriptor, descriptorError);
            }
            // Reached only when copying, closing and the update all completed without throwing.
            return true;
        } catch (Exception e) {
            // Remove the half-written entry
            if (uri != null) {
                contentResolver.delete(uri, null, null);
            }
            e.printStackTrace();
            return false;
        }
    }
}

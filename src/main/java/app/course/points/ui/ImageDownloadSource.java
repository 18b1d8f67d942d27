/*
 * Produces the single Boolean result that the download observer consumes. It fetches the
 * fragment's resource path through Glide as a local file, blocking the subscribing thread until
 * the file arrives. It then passes that file to the gallery saver and emits the saver's result.
 */
package app.course.points.ui;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.io.File;
import java.util.concurrent.ExecutionException;

import app.file.ImageGallerySaver;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDownloadSource implements SingleOnSubscribe<Boolean> {
    public final CoursePointsFragment fragment;

    public ImageDownloadSource(CoursePointsFragment coursePointsFragment) {
        this.fragment = coursePointsFragment;
    }

    @Override
    public final void subscribe(SingleEmitter<Boolean> emitter) throws ExecutionException {
        try {
            Activity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // Glide's submit().get() blocks until the file is ready, and Glide rejects a blocking
            // get on the main thread, so this source has to be subscribed on a background
            // scheduler. skipMemoryCache(true) keeps this request out of Glide's memory cache.
            File file = (File) ((com.bumptech.glide.request.FutureTarget) ((RequestBuilder) Glide.with(requireActivity.getApplicationContext()).asFile().load(this.fragment.getResourcePath()).skipMemoryCache(true))
                    .submit()).get();
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Intrinsics.checkNotNullExpressionValue(file, "file");
            Boolean saveImageToGallery = ImageGallerySaver.saveImageToGallery(requireContext, file);
            emitter.onSuccess(saveImageToGallery);
        } catch (InterruptedException e) {
            Intrinsics.checkNotNullExpressionValue(emitter, "it");
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }
}

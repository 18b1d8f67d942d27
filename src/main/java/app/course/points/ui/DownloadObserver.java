/*
 * Drives the download button around one download job. On subscribe, the fragment keeps the
 * subscription in its disposables, and the button gets a different image and is disabled. On
 * finish, a toast reports the result and the button is re-enabled. An error and a false result
 * show the same "download failed, try again later" message.
 */
package app.course.points.ui;

import android.widget.ImageView;

import com.renberia.gysh.databinding.FragmentCoursePointsBinding;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadObserver implements SingleObserver {

    public final CoursePointsFragment fragment;

    public DownloadObserver(CoursePointsFragment coursePointsFragment) {
        this.fragment = coursePointsFragment;
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        th.printStackTrace();
        ViewUtils.showToast(this.fragment, "下载失败，请稍后重试", 0, 2);
        // The button is re-enabled here and in onSuccess, so the button disabled in onSubscribe
        // comes back whichever way the job ends.
        this.fragment.enableDownloadButton();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        // Adding the subscription to the fragment's disposables lets the fragment dispose it. The
        // button changes only after that step.
        this.fragment.getDisposables().add(disposable);
        FragmentCoursePointsBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.btnCourseResolveDownload.setImageResource(2131165443);
            FragmentCoursePointsBinding binding2 = this.fragment.binding;
            if (binding2 != null) {
                ImageView imageView = binding2.btnCourseResolveDownload;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnCourseResolveDownload");
                imageView.setEnabled(false);
                return;
            }
            // Reached only if the second read of binding finds it null. The call above always
            // throws, so the throw null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onSuccess(Object o) {
        CoursePointsFragment coursePointsFragment;
        String str;
        // The cast unboxes the Boolean, so a null result throws NullPointerException here instead
        // of taking the failure branch.
        if ((Boolean) o) {
            coursePointsFragment = this.fragment;
            str = "下载完成，可在手机相册中查看";
        } else {
            coursePointsFragment = this.fragment;
            str = "下载失败，请稍后重试";
        }
        ViewUtils.showToast(coursePointsFragment, str, 0, 2);
        this.fragment.enableDownloadButton();
    }
}

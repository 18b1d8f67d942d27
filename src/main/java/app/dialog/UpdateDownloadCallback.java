/*
 * Drives the update dialog through the states of a download. onSubscribe registers the
 * subscription with the owner and shows the progress text. onNext stores the downloaded path,
 * shows success and starts the install. onError shows a failure label. Every state hides the three
 * action buttons and shows exactly one of tvUpdateProgress and btnUpdateState. Each step re-reads
 * the owner's binding, which must already be set or the step throws.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import app.base.observer.DefaultObserver;

import com.renberia.gysh.databinding.DialogUpdateBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDownloadCallback extends DefaultObserver {

    /**
     * The dialog whose binding and downloadPath these callbacks read and write.
     */
    public final UpdateDialog owner;

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        UpdateDialog dialog = this.owner;

        DialogUpdateBinding binding = dialog.binding;
        // A null binding means the lateinit property was never assigned. This raises
        // UninitializedPropertyAccessException rather than a plain NullPointerException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.btnNowUpdateApp;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnNowUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textView = binding.btnUpdateApp;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textView = binding.btnCancelUpdateApp;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnCancelUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textView = binding.tvUpdateProgress;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvUpdateProgress");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // In this state btnUpdateState serves only as a status label that shows the result text.
        textView = binding.btnUpdateState;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnUpdateState");
        textView.setVisibility(View.VISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textView = binding.btnUpdateState;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnUpdateState");
        textView.setText((CharSequence) "下载失败");
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        // The base observer handles the subscription first, and only then is the disposable handed
        // to the owner through addDisposable.
        super.onSubscribe(d);
        this.owner.addDisposable(d);
        UpdateDialog dialog = this.owner;

        DialogUpdateBinding binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The buttons are hidden as soon as the download subscribes, and invisible views receive
        // no clicks, so no second download can be started from them.
        TextView textView = binding.btnNowUpdateApp;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnNowUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textView = binding.btnUpdateApp;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textView = binding.btnCancelUpdateApp;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnCancelUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Any earlier result label is hidden while the download runs, so only the progress text is
        // visible.
        textView = binding.btnUpdateState;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnUpdateState");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textView = binding.tvUpdateProgress;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvUpdateProgress");
        textView.setVisibility(View.VISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textView = binding.tvUpdateProgress;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvUpdateProgress");
        // The progress text is set once here and does not change while the download runs.
        textView.setText((CharSequence) "正在下载中...");
    }

    @Override
    public void onNext(Object bean) {
        // The upstream step emits the file path as a String. A value of another type would fail at
        // this cast, before the null check runs.
        String path = (String) bean;
        Intrinsics.checkNotNullParameter(path, "bean");
        UpdateDialog dialog = this.owner;

        // The path is stored before the UI changes because the install step below reads it back
        // from the dialog.
        dialog.downloadPath = path;
        DialogUpdateBinding binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.btnNowUpdateApp;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnNowUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textView = binding.btnUpdateApp;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textView = binding.btnCancelUpdateApp;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnCancelUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textView = binding.tvUpdateProgress;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvUpdateProgress");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textView = binding.btnUpdateState;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnUpdateState");
        textView.setVisibility(View.VISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        textView = binding.btnUpdateState;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.btnUpdateState");
        textView.setText((CharSequence) "下载成功");
        UpdateDialog installDialog = this.owner;

        String downloadPath = installDialog.downloadPath;
        // The path is always non-null here, because it was just assigned from a value that passed
        // its null check.
        Intrinsics.checkNotNull(downloadPath);
        // Starts the install through the dialog's static installApk, passing the dialog and the
        // saved path.
        UpdateDialog.installApk(installDialog, downloadPath);
    }

    public UpdateDownloadCallback(UpdateDialog owner) {
        this.owner = owner;
    }
}

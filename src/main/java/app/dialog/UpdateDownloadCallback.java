package app.dialog;

import android.view.View;
import android.widget.TextView;

import app.base.observer.DefaultObserver;

import com.renberia.gysh.databinding.DialogUpdateBinding;

import d1.a.r.c.b;

import w0.y.c.j;

public final class UpdateDownloadCallback extends DefaultObserver {

    public final UpdateDialog owner;

    @Override
    public void a(Throwable e) {
        j.e(e, "e");
        UpdateDialog dialog = this.owner;

        DialogUpdateBinding binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        TextView textView = binding.btnNowUpdateApp;
        j.d(textView, "binding.btnNowUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.btnUpdateApp;
        j.d(textView, "binding.btnUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.btnCancelUpdateApp;
        j.d(textView, "binding.btnCancelUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.tvUpdateProgress;
        j.d(textView, "binding.tvUpdateProgress");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.btnUpdateState;
        j.d(textView, "binding.btnUpdateState");
        textView.setVisibility(View.VISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.btnUpdateState;
        j.d(textView, "binding.btnUpdateState");
        textView.setText((CharSequence) "下载失败");
    }

    @Override
    public void f(b d) {
        j.e(d, "d");
        super.f(d);
        this.owner.addDisposable(d);
        UpdateDialog dialog = this.owner;

        DialogUpdateBinding binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        TextView textView = binding.btnNowUpdateApp;
        j.d(textView, "binding.btnNowUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.btnUpdateApp;
        j.d(textView, "binding.btnUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.btnCancelUpdateApp;
        j.d(textView, "binding.btnCancelUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.btnUpdateState;
        j.d(textView, "binding.btnUpdateState");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.tvUpdateProgress;
        j.d(textView, "binding.tvUpdateProgress");
        textView.setVisibility(View.VISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.tvUpdateProgress;
        j.d(textView, "binding.tvUpdateProgress");
        textView.setText((CharSequence) "正在下载中...");
    }

    @Override
    public void g(Object bean) {
        String path = (String) bean;
        j.e(path, "bean");
        UpdateDialog dialog = this.owner;

        dialog.downloadPath = path;
        DialogUpdateBinding binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        TextView textView = binding.btnNowUpdateApp;
        j.d(textView, "binding.btnNowUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.btnUpdateApp;
        j.d(textView, "binding.btnUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.btnCancelUpdateApp;
        j.d(textView, "binding.btnCancelUpdateApp");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.tvUpdateProgress;
        j.d(textView, "binding.tvUpdateProgress");
        textView.setVisibility(View.INVISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.btnUpdateState;
        j.d(textView, "binding.btnUpdateState");
        textView.setVisibility(View.VISIBLE);
        binding = dialog.binding;
        if (binding == null) {
            j.k("binding");
            throw null;
        }
        textView = binding.btnUpdateState;
        j.d(textView, "binding.btnUpdateState");
        textView.setText((CharSequence) "下载成功");
        UpdateDialog installDialog = this.owner;

        String downloadPath = installDialog.downloadPath;
        j.c(downloadPath);
        UpdateDialog.installApk(installDialog, downloadPath);
    }

    public UpdateDownloadCallback(UpdateDialog owner) {
        this.owner = owner;
    }
}

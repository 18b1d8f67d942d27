package app.base.observer;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.AppContext;
import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;

import com.renberia.gysh.MainApplication;

import io.reactivex.rxjava3.core.Observer;

import java.net.SocketTimeoutException;

import t.h.b.w;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * 统一处理错误并提示的观察者
 */
public abstract class BaseErrorObserver<T> implements Observer<T>, org.koin.core.component.KoinComponent {
    @Override
    public void onChanged(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        if (throwable instanceof LoginInvalidException) {
            showToast("");
            MainApplication applicationContext = AppContext.getMainApp();
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            Intent intent = new Intent();
            intent.setAction("action_user_login_invalid");
            LocalBroadcastManager.a(applicationContext).c(intent);
        } else {
            String message = "";
            if (throwable instanceof ForbiddenException) {
                message = "";
            } else if (throwable instanceof ParamException) {
                message = "";
            } else if (throwable instanceof SocketTimeoutException) {
                message = "请求超时,请稍后再试";
            } else if (throwable instanceof w) {
                message = "";
            } else if (throwable instanceof ApiCodeException) {
                ApiCodeException codeEx = (ApiCodeException) throwable;
                message = codeEx.message + "(" + codeEx.code + ")";
            }
            showToast(message);
        }
        boolean isDebug = false;
        boolean isDebugFlavor = Intrinsics.areEqual("product", "beta");
        if (!isDebugFlavor) {
            boolean isProductFlavor = Intrinsics.areEqual("product", "develop");
            if (isProductFlavor) {
                isDebug = true;
            }
        } else {
            isDebug = true;
        }
        if (isDebug) {
            throwable.printStackTrace();
        }
    }

    public void d() {

    }

    @Override
    public void f(io.reactivex.rxjava3.disposables.Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "");
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return w0.a.a.a.v0.m.o1.c.L();
    }

    public final void showToast(String message) {
        t.h.a.a.b.b.P((Application) application.getValue(), message, 0, 2);
    }

    public final Lazy application = d1.a.r.h.a.X1(LazyThreadSafetyMode.SYNCHRONIZED,
            new ApplicationLazy(this, null, null));
}

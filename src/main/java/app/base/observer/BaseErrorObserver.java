/*
 * RxJava observer base that turns errors into user toasts and leaves onNext to subclasses. onError
 * maps an invalid login to a toast plus a local broadcast, and maps other known exception types to
 * a toast message. The Application used for toasts is fetched lazily from the global Koin
 * container through ApplicationLazy, so no lookup happens until the first toast.
 */
package app.base.observer;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.AppContext;
import app.api.ApiCodeException;
import app.api.ForbiddenException;
import app.api.LoginInvalidException;
import app.api.ParamException;
import app.util.ViewUtils;

import com.renberia.gysh.MainApplication;

import io.reactivex.rxjava3.core.Observer;

import java.net.SocketTimeoutException;

import com.google.gson.JsonParseException;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * 统一处理错误并提示的观察者
 */
public abstract class BaseErrorObserver<T> implements Observer<T>, org.koin.core.component.KoinComponent {
    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "");
        // An invalid login also notifies local receivers through a LocalBroadcastManager broadcast
        // on the main application context, so listeners in the same process can react to the lost
        // session.
        if (throwable instanceof LoginInvalidException) {
            showToast("");
            MainApplication applicationContext = AppContext.getMainApp();
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            Intent intent = new Intent();
            intent.setAction("action_user_login_invalid");
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent);
        } else {
            // Throwables that match none of the branches below still produce a toast, using this
            // initial message.
            String message = "";
            if (throwable instanceof ForbiddenException) {
                message = "";
            } else if (throwable instanceof ParamException) {
                message = "";
            } else if (throwable instanceof SocketTimeoutException) {
                message = "请求超时,请稍后再试";
            } else if (throwable instanceof JsonParseException) {
                message = "";
            } else if (throwable instanceof ApiCodeException) {
                ApiCodeException codeEx = (ApiCodeException) throwable;
                // Generic coded errors show their message followed by the code, e.g. message
                // "busy" with code 1001 gives "busy(1001)".
                message = codeEx.message + "(" + codeEx.code + ")";
            }
            showToast(message);
        }
        // Stack traces are printed only when the build flavor name equals one of the two debug
        // flavor names.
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

    public void onComplete() {

    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "");
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public final void showToast(String message) {
        ViewUtils.showToast((Application) application.getValue(), message, 0, 2);
    }

    /**
     * Resolved on first use under a lock, so concurrent onError calls share a single Koin lookup.
     */
    public final Lazy application = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new ApplicationLazy(this, null, null));
}

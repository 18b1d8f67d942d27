/*
 * Turns the RxJava callbacks of a logout request into LiveData updates on a ProtocolViewModel.
 * Subscribing stores the disposable in the view model's disposables and sets privacyAgreed true.
 * onNext and onError set it back to false, so it spans from subscription to the first result or
 * error. A response code of 20000 sets serviceAgreed true and posts a success text naming the app
 * to protocolVersion. Any other code posts the server's message, and an error posts a fixed
 * failure text.
 */
package app.logout;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.core.PrivacyManager;

import com.privenix.privacy.config.AppConfig;
import com.privenix.privacy.response.BaseResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

import app.text.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutApplyObserver implements Observer<BaseResponse<Object>> {
    public final ProtocolViewModel viewModel;

    public LogoutApplyObserver(ProtocolViewModel protocolViewModel) {
        this.viewModel = protocolViewModel;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
        // The flag is cleared before the message is posted, in the same order as onNext.
        this.viewModel.privacyAgreed.setValue(Boolean.FALSE);
        this.viewModel.protocolVersion.setValue("申请注销失败");
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        BaseViewModel baseViewModel = this.viewModel;
        // A missing view model fails here with NullPointerException, before the disposable is
        // stored.
        Objects.requireNonNull(baseViewModel);
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        // Whatever disposes this shared collection also ends this request.
        baseViewModel.disposables.add(disposable);
        this.viewModel.privacyAgreed.setValue(Boolean.TRUE);
    }

    @Override
    public void onNext(BaseResponse<Object> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.privacyAgreed.setValue(Boolean.FALSE);
        // Only 20000 counts as success; every other code goes to the server-message branch.
        if (t.getCode() == 20000) {
            this.viewModel.serviceAgreed.setValue(Boolean.TRUE);
            MutableLiveData<String> mutableLiveData = this.viewModel.protocolVersion;
            StringBuilder sb = StringHelper.newBuilder("申请注销成功，");
            PrivacyManager unused = PrivacyManager.instance;
            AppConfig appConfig = PrivacyManager.appConfig;
            // If PrivacyManager.appConfig was never set, onNext throws Kotlin's
            // UninitializedPropertyAccessException instead of posting a message.
            if (appConfig != null) {
                // For app name A the posted text is 申请注销成功，A工作人员将在7日内联系您.
                mutableLiveData.setValue(sb.append(appConfig.getAppName()).append("工作人员将在7日内联系您").toString());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAppConfig");
                throw null;
            }
        } else {
            MutableLiveData<String> mutableLiveData2 = this.viewModel.protocolVersion;
            String msg = t.getMsg();
            // A null server message becomes an empty string, so observers never receive null here.
            if (msg == null) {
                msg = "";
            }
            mutableLiveData2.setValue(msg);
        }
    }
}

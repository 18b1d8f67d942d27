package app.logout;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.core.PrivacyManager;

import com.privenix.privacy.config.AppConfig;
import com.privenix.privacy.response.BaseResponse;

import d1.a.h;
import d1.a.m.b;

import java.util.Objects;

import app.text.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drives the logout request's live data: privacyAgreed acts as the busy flag and protocolVersion
 * carries the user-facing message.
 */
public final class LogoutApplyObserver implements h {
    public final ProtocolViewModel viewModel;

    public LogoutApplyObserver(ProtocolViewModel protocolViewModel) {
        this.viewModel = protocolViewModel;
    }

    @Override // d1.a.h
    public void d() {
    }

    @Override // d1.a.h
    public void a(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
        // The busy flag is cleared on failure too, so the loading state never stays on after an
        // error.
        this.viewModel.privacyAgreed.j(Boolean.FALSE);
        this.viewModel.protocolVersion.j("申请注销失败");
    }

    @Override // d1.a.h
    public void f(b disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        BaseViewModel baseViewModel = this.viewModel;
        Objects.requireNonNull(baseViewModel);
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        // Registered with the view model so the request is disposed together with it.
        baseViewModel.disposables.d(disposable);
        this.viewModel.privacyAgreed.j(Boolean.TRUE);
    }

    @Override // d1.a.h
    public void g(Object obj) {
        BaseResponse t = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(t, "t");
        // Busy is cleared before the code check, so every response ends the loading state.
        this.viewModel.privacyAgreed.j(Boolean.FALSE);
        // Only code 20000 counts as success; any other code shows the server message, or an empty
        // string when it is null.
        if (t.getCode() == 20000) {
            this.viewModel.serviceAgreed.j(Boolean.TRUE);
            MutableLiveData<String> mutableLiveData = this.viewModel.protocolVersion;
            StringBuilder sb = StringHelper.newBuilder("申请注销成功，");
            PrivacyManager unused = PrivacyManager.INSTANCE;
            AppConfig appConfig = PrivacyManager.appConfig;
            if (appConfig != null) {
                mutableLiveData.j(sb.append(appConfig.getAppName()).append("工作人员将在7日内联系您").toString());
                return;
            } else {
                // Reaching here means the configuration was never set; it throws instead of
                // showing a partial message.
                Intrinsics.throwUninitializedPropertyAccessException("mAppConfig");
                throw null;
            }
        } else {
            MutableLiveData<String> mutableLiveData2 = this.viewModel.protocolVersion;
            String msg = t.getMsg();
            if (msg == null) {
                msg = "";
            }
            mutableLiveData2.j(msg);
        }
    }
}

package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renberia.gysh.ui.login.BindWxActivity;
import com.renberia.gysh.ui.login.UserModifyActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import app.AppContext;
import app.AppRequestManager;
import app.base.BaseFragment;
import app.im.error.service.LiveApi;
import app.ui.AccountUtils;
import account.session.UserSession;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class AppUtils {
    /**
     * Springs both scales from 1.2 back to 1.0, producing a small shrink-in bounce.
     */
    public static final void startScaleSpringAnim(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$startScaleSpringAnim");
        SpringAnimation scaleX = new SpringAnimation(view, DynamicAnimation.l, 1.0f);
        // start from 1.2
        scaleX.b = 1.2f;
        // The flag is set alongside the start value for each animation, matching the X and Y
        // setup.
        scaleX.c = true;
        SpringAnimation scaleY = new SpringAnimation(view, DynamicAnimation.m, 1.0f);
        scaleY.b = 1.2f;
        scaleY.c = true;
        scaleX.d();
        scaleY.d();
    }

    public static AppRequestManager getContextRequestManager(Context context) {
        return (AppRequestManager) Glide.with(context);
    }

    public static AppRequestManager getRequestManager(FragmentActivity fragmentActivity) {
        // Rejects a null activity before Glide is asked for a request manager.
        Objects.requireNonNull(fragmentActivity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        return (AppRequestManager) Glide.get(fragmentActivity).f.h(fragmentActivity);
    }

    public static AppRequestManager getViewRequestManager(View view) {
        return (AppRequestManager) Glide.with(view);
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread, with the default buffer size
     * and errors not delayed.
     */
    public static final <T> Observable<T> switchIoToMain(Observable<T> observable) {
        return RxSchedulers.switchIoToMain(observable);
    }

    public static final boolean isGuest(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$isGuest");
        UserSession instance = UserSession.instance;
        return AccountUtils.isGuest(UserSession.currentUser);
    }

    public static final boolean isGuestFragment(BaseFragment baseFragment) {
        Intrinsics.checkNotNullParameter(baseFragment, "$this$isGuest");
        Context requireContext = baseFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return isGuest(requireContext);
    }

    /**
     * Guests get no follow-up. Unauthorized users with a new enough WeChat app go to binding
     * instead of profile editing.
     */
    public static final void afterLogin(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$afterLogin");
        if (!isGuest(context)) {
            UserSession instance = UserSession.instance;
            if (!instance.authorized) {
                Intrinsics.checkNotNullParameter(context, "context");
                IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
                Intrinsics.checkNotNullExpressionValue(createWXAPI, "WXAPIFactory.createWXAPI(context, WX_APP_ID)");
                createWXAPI.registerApp("YOUR_WX_APP_ID");
                // Binding is offered only when WeChat is installed and reports at least this API
                // level.
                if (createWXAPI.isWXAppInstalled() && createWXAPI.getWXAppSupportAPI() >= 553713665) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    context.startActivity(new Intent(context, BindWxActivity.class));
                    // onLoginFinished runs on every non-guest path, including this early return.
                    AppContext.getMainApp().onLoginFinished();
                    return;
                }
            }
            // A first registration opens profile editing flagged as coming from first login.
            if (UserSession.firstRegister) {
                UserModifyActivity.Companion companion = UserModifyActivity.Companion;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, UserModifyActivity.class);
                intent.putExtra("extra_from_first", true);
                context.startActivity(intent);
            }
            AppContext.getMainApp().onLoginFinished();
        }
    }

    // Fills in the default of the third argument when bit 4 of the mask is set.
    public static Observable requestWithDefaults(LiveApi api, String key, long id, String extra, int mask, Object unused) {
        return api.request(key, id, (mask & 4) != 0 ? AppContext.getDefaultParam() : extra);
    }

    // Fills in the default of the second argument when bit 2 of the mask is set.
    public static Observable requestPageWithDefaults(LiveApi api, long id, int page, int mask, Object unused) {
        return api.requestPage(id, (mask & 2) != 0 ? 0 : page);
    }
}

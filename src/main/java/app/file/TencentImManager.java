/*
 * Holds the IM SDK state and entry points. Static fields keep the app-supplied callback, listeners
 * and current group id, and the small listener and callback classes read them when SDK events
 * arrive. refreshUserSign fetches a signature through ImApi, and UserSigCallback then logs in,
 * with LoginCallback reporting to the callback. Incoming group events pass through
 * runIfCurrentGroup before reaching the app listeners.
 */
package app.file;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import account.UserChecks;
import account.session.UserSession;
import app.im.error.service.ImApi;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import app.core.RxSchedulers;
import app.toast2.ToastHolder;
import app.util.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TencentImManager implements KoinComponent {
    /**
     * Receives login results and sign errors; when it is null, those outcomes are only logged.
     */
    public static ImCallback callback;
    /**
     * The only group whose events are forwarded; events for any other group id lead to quitting
     * that group.
     */
    public static String currentGroupId;
    public static V2TIMGroupListener groupListener;
    public static V2TIMSimpleMsgListener msgListener;
    public static final TencentImManager INSTANCE = new TencentImManager();
    /**
     * Both lazy values resolve from the global Koin context on first use, under a lock, and are
     * reused afterwards.
     */
    public static final Lazy application = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ApplicationProvider(INSTANCE, null, null));
    public static final Lazy imService = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ImServiceProvider(INSTANCE, null, null));

    public interface ImCallback {
        void onError(String str);

        void onSuccess();
    }

    /**
     * When the build-type check passes, the toast held in ToastHolder is cancelled before a long
     * one is shown, so only one toast is visible.
     */
    public static final void showToast(TencentImManager tencentImManager, String str) {
        String BUILD_TYPE = "product";
        // toasts are only shown in the beta and develop flavors
        if ((Intrinsics.areEqual(BUILD_TYPE, "beta") || Intrinsics.areEqual(BUILD_TYPE, "develop"))) {
            Application application2 = (Application) application.getValue();
            Context applicationContext = application2.getApplicationContext();
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
                ToastHolder.toast = null;
            }
            Toast makeText = Toast.makeText(applicationContext, str, 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
    }

    /**
     * Gate for incoming group events, comparing null-safely. For example, with currentGroupId "a",
     * an event for "b" calls quitGroup("b") with no wrapped callback.
     */
    public final void runIfCurrentGroup(String str, Function0<Unit> function0) {
        if (Intrinsics.areEqual(str, currentGroupId)) {
            function0.invoke();
        } else {
            ViewUtils.log(this, "==> UnknownGroupId " + str + " -> will quit group", "Tencent-IM", false, 4);
            V2TIMManager.getInstance().quitGroup(str, new QuitGroupCallback(null, str));
        }
    }

    /**
     * Requires a valid current user; otherwise the callback receives "getTokenError" and nothing
     * is requested.
     */
    public final void refreshUserSign() {
        if (UserChecks.isInvalid(UserSession.currentUser)) {
            ImCallback imCallback = TencentImManager.callback;
            if (imCallback != null) {
                imCallback.onError("getTokenError");
            }
            return;
        }
        V2TIMManager instance = V2TIMManager.getInstance();
        // only log in again while the SDK reports the logged-out state
        if (instance.getLoginStatus() != 3) {
            return;
        }
        // The sign request runs through RxSchedulers.switchIoToMain, non-success codes become
        // errors through SignResponseMapper, and UserSigCallback logs in with the returned
        // signature.
        RxSchedulers.switchIoToMain(((ImApi) imService.getValue()).getImUserSig()).compose(SignResponseMapper.INSTANCE).subscribe(new UserSigCallback());
    }

    /**
     * str is the receiving user id, and str2 is sent as its UTF-8 bytes; C2cSendCallback handles
     * the result.
     */
    public static void sendC2cMessage(String str, String str2) {
        V2TIMManager instance = V2TIMManager.getInstance();
        byte[] bytes = str2.getBytes(Charsets.UTF_8);
        instance.sendC2CCustomMessage(bytes, str, new C2cSendCallback());
    }

    /** Sends a text to the group; the result goes to the callback. */
    public static void sendGroupTextMsg(String text, String groupId, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.getInstance().sendGroupTextMessage(text, groupId, 2, callback);
    }

    @Override
    public Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}

/*
 * Wraps one IWXAPI instance, registered at construction, and routes each WeChat feature through
 * runIfSupported. Each feature is packaged as a no-argument Function0 action. runIfSupported
 * checks that WeChat is installed and that its supported API level meets the minimum for the
 * action name and scene; if so it invokes the action, otherwise it shows a long toast. Static
 * methods that take a mask mirror Kotlin default arguments, where each set bit swaps a parameter
 * for its default.
 */
package app.file;

import android.content.Context;
import android.widget.Toast;

import app.toast2.ToastHolder;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WeChatShare implements org.koin.core.component.KoinComponent {
    public final Context context;
    /**
     * context is kept for showToast, which uses its application context; api is shared by every
     * action class, which calls sendReq or openWXApp on it.
     */
    public final IWXAPI api;

    // Runs the action only if WeChat is installed and recent enough for it, otherwise shows a toast
    public static void runIfSupported(WeChatShare weChatShare, String action, Integer scene, kotlin.jvm.functions.Function0 block, int mask) {
        // Bit 1 sets action to null and bit 2 sets scene to null; for example, mask 3 from
        // loginWeChat clears both and leaves only the base level check.
        if ((mask & 1) != 0) {
            action = null;
        }
        if ((mask & 2) != 0) {
            scene = null;
        }
        String message;
        if (!weChatShare.api.isWXAppInstalled()) {
            message = "请安装微信客户端";
        } else {
            // Every path requires the base level 553713665, and each action name or scene adds a
            // stricter minimum. For example, a shareMiniProgram request on a client reporting
            // 600000000 passes the base check but fails its own and falls through to the upgrade
            // toast. A null scene or an unmatched action adds no extra check.
            if (weChatShare.api.getWXAppSupportAPI() >= 553713665
                    && (!kotlin.jvm.internal.Intrinsics.areEqual(action, "shareMiniProgram") || weChatShare.api.getWXAppSupportAPI() >= 620756993)
                    && (!kotlin.jvm.internal.Intrinsics.areEqual(action, "launchMiniProgram") || weChatShare.api.getWXAppSupportAPI() >= 620757000)
                    && (!kotlin.jvm.internal.Intrinsics.areEqual(action, "shareMusic") || weChatShare.api.getWXAppSupportAPI() >= 553910273)
                    && (scene == null || scene.intValue() != 1 || weChatShare.api.getWXAppSupportAPI() >= 553779201)
                    && (scene == null || scene.intValue() != 2 || weChatShare.api.getWXAppSupportAPI() >= 570425345)) {
                block.invoke();
                return;
            }
            message = "微信版本过低,请升级微信客户端";
        }
        // Reached only when the action did not run, with either the install message or the upgrade
        // message.
        weChatShare.showToast(message);
    }

    /**
     * Bit 1 replaces the transaction with "login"; the call always passes mask 3, so
     * runIfSupported checks only the base level.
     */
    public static void loginWeChat(WeChatShare weChatShare, String transaction, int mask) {
        String actualTransaction;
        if ((mask & 1) != 0) {
            actualTransaction = "login";
        } else {
            actualTransaction = transaction;
        }
        runIfSupported(weChatShare, null, null, new WeChatLoginAction(weChatShare, actualTransaction), 3);
    }

    /** Asks WeChat for a login authorization; the answer comes back through WXEntryActivity. */
    public final void loginWithWeChat() {
        loginWeChat(this, null, 1);
    }

    /**
     * Only bit 0x10 is honoured here, and it turns the description into an empty string. Mask 2
     * clears the scene, which is already null, so only the shareMiniProgram minimum applies.
     */
    public static void shareMiniProgram(WeChatShare weChatShare, String programId, String path, String title, byte[] thumb, String description, int mask) {
        String actualDescription;
        if ((mask & 0x10) != 0) {
            actualDescription = "";
        } else {
            actualDescription = description;
        }
        runIfSupported(weChatShare, "shareMiniProgram", null, new ShareMiniProgramAction(weChatShare, programId, path, title, actualDescription, thumb), 2);
    }

    public final void showToast(String message) {
        Context applicationContext = this.context.getApplicationContext();
        // Cancels and clears any toast still held in ToastHolder before showing the new one, so
        // repeated calls replace messages instead of queueing them.
        Toast current = ToastHolder.toast;
        if (current != null) {
            current.cancel();
            ToastHolder.toast = null;
        }
        Toast toast = Toast.makeText(applicationContext, message, Toast.LENGTH_LONG);
        ToastHolder.toast = toast;
        if (toast != null) {
            toast.show();
        }
    }

    public WeChatShare(Context context) {
        this.context = context;
        // The same app id string is used to create and to register the API, and registration
        // happens once per instance, here.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        this.api = iwxapi;
        this.api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Checks only install state and the base API level, without runIfSupported's per-action or
     * per-scene minimums.
     */
    public final boolean isSupported() {
        return this.api.isWXAppInstalled() && this.api.getWXAppSupportAPI() >= 553713665;
    }

    public final void launchMiniProgram(String programId, String path) {
        // An empty program id or path makes this return silently, with no toast.
        if (programId.length() != 0 && path.length() != 0) {
            final class LaunchMiniProgramAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = programId;
                    req.path = path;
                    req.transaction = "launchMiniProgram";
                    // Uses the same constant comparisons as the shared mini program action, so
                    // with "product" the type ends up 0.
                    req.miniprogramType = (!kotlin.jvm.internal.Intrinsics.areEqual("product", "beta") && !kotlin.jvm.internal.Intrinsics.areEqual("product", "develop") ? 0 : 1)
                            != 0 ? 2 : 0;
                    WeChatShare.this.api.sendReq(req);
                    return kotlin.Unit.INSTANCE;
                }

                public LaunchMiniProgramAction() {
                    super(0);
                }
            }
            runIfSupported(this, "launchMiniProgram", null, new LaunchMiniProgramAction(), 2);
        }
    }

    /**
     * scene goes both into the request and to runIfSupported, so scenes 1 and 2 get their extra
     * minimum checks. Mask 1 only clears the action, which is already null.
     */
    public final void shareImage(byte[] imageByte, byte[] thumb, int scene) {
        final class ShareImageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                WXImageObject imageObject = new WXImageObject(imageByte);
                WXMediaMessage message = new WXMediaMessage();
                message.mediaObject = imageObject;
                message.thumbData = thumb;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "shareImage" + System.currentTimeMillis();
                req.message = message;
                req.scene = scene;
                WeChatShare.this.api.sendReq(req);
                return kotlin.Unit.INSTANCE;
            }

            public ShareImageAction() {
                super(0);
            }
        }
        runIfSupported(this, null, scene, new ShareImageAction(), 1);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}

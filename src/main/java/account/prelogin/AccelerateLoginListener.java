package account.prelogin;

import app.ui.Account;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Receives the outcome of pre-login acceleration; both callbacks only log, and only when
 * Account.logEnabled is set.
 */
public final class AccelerateLoginListener implements PreLoginResultListener {
    @Override
    public void onTokenFailed(String vendor, String resultCode) {
        // The message is built before the flag check, so the concatenation happens even with
        // logging off.
        String msg = "accelerateLoginPage failed: " + vendor + ", " + resultCode;
        if (Account.logEnabled) {
            String simpleName = AccelerateLoginListener.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
            // The tag is the fixed prefix plus the simple class name, giving "HXACCOUNT:
            // AccelerateLoginListener".
            Timber.Tree tree = Timber.tag("HXACCOUNT: " + simpleName);
            Intrinsics.checkNotNullExpressionValue(tree, "Timber.tag(\"$SMART_PEN_TAG_PREFIX $this\")");
            // Logged at info level, the same level as on success.
            tree.i(msg);
        }
    }

    @Override
    public void onTokenSuccess(String vendor) {
        // The success message carries only the vendor, with no result code.
        String msg = "accelerateLoginPage success: " + vendor;
        if (Account.logEnabled) {
            String simpleName = AccelerateLoginListener.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
            Timber.Tree tree = Timber.tag("HXACCOUNT: " + simpleName);
            Intrinsics.checkNotNullExpressionValue(tree, "Timber.tag(\"$SMART_PEN_TAG_PREFIX $this\")");
            tree.i(msg);
        }
    }
}

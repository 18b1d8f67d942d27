/*
 * Gates the one-click login setup on the phone login page. Each value is logged when Account.debug
 * is set. A true value starts observing the login view model's aliAuthAvailable with a new
 * PhoneAuthObserver tied to the fragment's view lifecycle, while false or null values are only
 * logged.
 */
package account.login.ui;

import app.ui.Account;
import androidx.lifecycle.Observer;
import hx.account.page.PhoneFragment;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class PhoneAuthHelperObserver implements Observer {
    public final PhoneFragment fragment;

    public PhoneAuthHelperObserver(PhoneFragment phoneFragment) {
        this.fragment = phoneFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean available = (Boolean) o;
        PhoneFragment phoneFragment = this.fragment;
        Object[] messages = {"phone auth helper available: ", available};
        if (Account.debug) {
            String simpleName = phoneFragment.getClass().getSimpleName();
            Timber.Tree tree = Timber.tag("HXACCOUNT: " + simpleName);
            tree.v(kotlin.collections.ArraysKt.joinToString(messages, " ", "", "", -1, "...", null));
        }
        // The double negation means "available equals true", with null counting as false; each
        // true value registers one more PhoneAuthObserver.
        if (!(!Intrinsics.areEqual(available, true))) {
            this.fragment.getLoginViewModel().aliAuthAvailable.observe(this.fragment.getViewLifecycleOwner(), new PhoneAuthObserver(this));
        }
    }
}

/*
 * Shows or hides the one-click login entry according to each aliAuthAvailable value. It reaches
 * the phone fragment through the PhoneAuthHelperObserver that created it. On a true value it also
 * navigates to the main tab destination, and it uses the login view model's navigated flag so that
 * repeated true values do not navigate again.
 */
package account.login.ui;

import android.view.View;

import app.ui.Account;
import app.ui.LoginType;
import androidx.lifecycle.Observer;
import hx.account.R;
import hx.account.page.PhoneFragment;
import hx.account.widget.LoginEntryLayout;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class PhoneAuthObserver implements Observer {
    public final PhoneAuthHelperObserver helper;

    public PhoneAuthObserver(PhoneAuthHelperObserver helper) {
        this.helper = helper;
    }

    @Override
    public void onChanged(Object o) {
        Boolean available = (Boolean) o;
        LoginType type = LoginType.PHONE_AUTH;
        PhoneFragment phoneFragment = this.helper.fragment;
        Object[] messages = {"phone auth available: ", available};
        if (Account.debug) {
            String simpleName = phoneFragment.getClass().getSimpleName();
            Timber.Tree tree = Timber.tag("HXACCOUNT: " + simpleName);
            tree.v(kotlin.collections.ArraysKt.joinToString(messages, " ", "", "", -1, "...", null));
        }

        if (Intrinsics.areEqual(available, true)) {
            LoginEntryLayout loginEntryLayout = this.helper.fragment.getBinding().loginEntry;
            // Only PHONE_AUTH goes into the array, so with count fixed at 1 the loop body runs
            // exactly once.
            LoginType[] types = {type};
            Objects.requireNonNull(loginEntryLayout);

            Intrinsics.checkNotNullParameter(types, "loginType");
            int count = 1;
            for (int index = 0; index < count; index++) {
                LoginType type2 = types[index];
                View visible = null;
                // Each login type has its own entry view, picked by ordinal
                switch (type2.ordinal()) {
                    case 0:
                        visible = loginEntryLayout.getLoginByWx();
                        break;
                    case 1:
                        visible = loginEntryLayout.getLoginByPhone();
                        break;
                    case 2:
                        visible = loginEntryLayout.getLoginByPhoneAuth();
                        break;
                    case 3:
                        visible = loginEntryLayout.getLoginByPw();
                        break;
                    default:
                        // An ordinal outside 0 to 3 skips setViewVisible through continue, so no
                        // view changes.
                        continue;
                }
                loginEntryLayout.setViewVisible(visible, true);
            }
        } else {

            // A false or null value hides the PHONE_AUTH entry instead of showing it.
            helper.fragment.getBinding().loginEntry.hideLoginTypes(type);
        }
        // Only a working one-click login leaves this page for the one-click page.
        if (Intrinsics.areEqual(available, true)) {
            // navigated lives in the login view model and is set right after navigating, so the
            // jump happens at most once for each view model instance, even when several observers
            // get true.
            if (!this.helper.fragment.getLoginViewModel().navigated) {
                androidx.navigation.fragment.NavHostFragment.findNavController(this.helper.fragment).navigate(R.id.mainTabFragment, null);
                this.helper.fragment.getLoginViewModel().navigated = true;
            }
        }
    }
}

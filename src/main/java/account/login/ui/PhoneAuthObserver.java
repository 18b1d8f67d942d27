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

/**
 * Reacts to the phone-auth availability flag; registered only by PhoneAuthHelperObserver once the
 * helper itself reports available.
 */
public final class PhoneAuthObserver<T> implements Observer {
    public final PhoneAuthHelperObserver helper;

    public PhoneAuthObserver(PhoneAuthHelperObserver helper) {
        this.helper = helper;
    }

    @Override
    public void onChanged(Object o) {
        Boolean available = (Boolean) o;
        LoginType type = LoginType.PhoneAuth;
        PhoneFragment phoneFragment = this.helper.fragment;
        Object[] messages = {"phone auth available: ", available};
        if (Account.debug) {
            String simpleName = phoneFragment.getClass().getSimpleName();
            Timber.Tree tree = Timber.tag("HXACCOUNT: " + simpleName);
            tree.c(d1.a.r.h.a.V1(messages, " ", null, null, 0, null, null, 62));
        }

        // Null and false both take the hide branch; only an explicit true shows the phone-auth
        // entry.
        if (Intrinsics.areEqual(available, true)) {
            LoginEntryLayout loginEntryLayout = PhoneFragment.getBinding(this.helper.fragment).loginEntry;
            LoginType[] types = {type};
            Objects.requireNonNull(loginEntryLayout);

            Intrinsics.checkNotNullParameter(types, "loginType");
            int count = 1;
            // Only one type is shown, so the loop runs once; an ordinal outside 0..3 is skipped
            // without touching visibility.
            for (int index = 0; index < count; index++) {
                LoginType type2 = types[index];
                View visible = null;
                // Each login type has its own entry view, picked by ordinal
                switch (type2.ordinal()) {
                    case 0:
                        visible = loginEntryLayout.firstEntryView;
                        break;
                    case 1:
                        visible = loginEntryLayout.secondEntryView;
                        break;
                    case 2:
                        visible = loginEntryLayout.thirdEntryView;
                        break;
                    case 3:
                        visible = loginEntryLayout.fourthEntryView;
                        break;
                    default:
                        continue;
                }
                loginEntryLayout.setEntryVisible(visible, true);
            }
        } else {

            PhoneFragment.getBinding(helper.fragment).loginEntry.hideEntry(type);
        }
        // Navigation happens on any non-null value, true or false, so a settled result always
        // leaves this page.
        if (available != null) {
            available.booleanValue();
            // The navigated flag lives in the model, so a re-delivered value after a view rebuild
            // does not navigate twice.
            if (!PhoneFragment.getPhoneAuthModel(this.helper.fragment).navigated) {
                a1.h.b.g.u(this.helper.fragment).e(R.id.mainTabFragment, null);
                PhoneFragment.getPhoneAuthModel(this.helper.fragment).navigated = true;
            }
        }
    }
}

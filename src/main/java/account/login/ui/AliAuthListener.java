/*
 * Turns AliAuth callback results into the login view model's aliAuthAvailable flag. Each callback
 * reads the result code and does nothing for a null result or a null code. A few codes map to true
 * or false, and every other code leaves the flag as it was.
 */
package account.login.ui;

import com.mobile.auth.gatewayauth.model.TokenRet;

import app.ui.Account;
import hx.account.auth.AliAuth;
import hx.account.page.LoginActivity;
import timber.log.Timber;

public final class AliAuthListener implements AliAuth.AuthCallback {
    /**
     * Owning login helper. The flag is reached through getActivity().getViewModel() on each use,
     * so the write goes to whatever view model the activity holds at that moment.
     */
    public final LoginActivity.AliAuthInit owner;

    public AliAuthListener(LoginActivity.AliAuthInit aliAuthInit) {
        this.owner = aliAuthInit;
    }

    @Override // hx.account.auth.AliAuth.AuthCallback
    public void onFailure(TokenRet tokenRet) {
        String code;
        if (tokenRet != null) {
            code = tokenRet.getCode();
        } else {
            code = null;
        }
        // On failure only the code "600017" clears availability; any other failure code changes
        // nothing.
        if (code != null && code.hashCode() == 1591780832 && code.equals("600017")) {
            this.owner.getActivity().getViewModel().aliAuthAvailable.setValue(Boolean.FALSE);
        }
    }

    @Override // hx.account.auth.AliAuth.AuthCallback
    public void onSuccess(TokenRet tokenRet) {
        String code;
        if (tokenRet != null) {
            code = tokenRet.getCode();
        } else {
            code = null;
        }
        if (code != null) {
            androidx.lifecycle.MutableLiveData<Boolean> availability;
            Boolean value;
            // "600013", "600015" and "600021" mark the feature unavailable and "600024" marks it
            // available. Any other code returns before setValue, so the flag stays untouched.
            switch (code) {
                case "600013":
                    availability = this.owner.getActivity().getViewModel().aliAuthAvailable;
                    value = Boolean.FALSE;
                    break;
                case "600015":
                    availability = this.owner.getActivity().getViewModel().aliAuthAvailable;
                    value = Boolean.FALSE;
                    break;
                case "600021":
                    availability = this.owner.getActivity().getViewModel().aliAuthAvailable;
                    value = Boolean.FALSE;
                    break;
                case "600024": {
                    Account account = Account.INSTANCE;
                    if (Account.debug) {
                        String simpleName = AliAuthListener.class.getSimpleName();
                        Timber.Tree logTree = Timber.tag("HXACCOUNT: " + simpleName);
                        logTree.d("ali auth is available");
                    }
                    availability = this.owner.getActivity().getViewModel().aliAuthAvailable;
                    value = Boolean.TRUE;
                    break;
                }
                default:
                    return;
            }
            // A single write per handled code; LiveData delivers the new value to active observers
            // of aliAuthAvailable straight away.
            availability.setValue(value);
        }
    }
}

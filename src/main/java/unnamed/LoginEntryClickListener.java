/*
 * Routes a login option click to the matching LoginTypeListener callback: kind 0 calls
 * onPhoneAuthLogin, 1 calls onPhoneLogin, 2 calls onWxLogin and 3 calls onPasswordLogin.
 */
package unnamed;

import android.view.View;

import hx.account.widget.LoginEntryLayout;

public final class LoginEntryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Cast on every click, so it must implement LoginEntryLayout.LoginTypeListener; a kind outside
     * 0 to 3 throws a NullPointerException instead.
     */
    public final Object listener;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((LoginEntryLayout.LoginTypeListener) this.listener).onPhoneAuthLogin();
        } else if (i == 1) {
            ((LoginEntryLayout.LoginTypeListener) this.listener).onPhoneLogin();
        } else if (i == 2) {
            ((LoginEntryLayout.LoginTypeListener) this.listener).onWxLogin();
        } else if (i == 3) {
            ((LoginEntryLayout.LoginTypeListener) this.listener).onPasswordLogin();
        } else {
            throw null;
        }
    }

    public LoginEntryClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.listener = obj2;
    }
}

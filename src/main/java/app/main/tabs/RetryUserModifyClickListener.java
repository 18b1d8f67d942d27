package app.main.tabs;

import android.content.Context;
import android.view.View;

import com.renberia.gysh.ui.login.UserModifyActivity;

public final class RetryUserModifyClickListener implements View.OnClickListener {

    public final MineFragment fragment;


    public final void onClick(View it) {
        final class RetryUserModifyAction extends w0.y.c.k implements w0.y.b.a {
            @Override
            public Object e() {
                UserModifyActivity.Companion companion = UserModifyActivity.Companion;
                Context context = fragment.requireContext();
                w0.y.c.j.d(context, "requireContext()");
                UserModifyActivity.Companion.start$default(companion, context, false, 2);
                return w0.r.a;
            }

            public RetryUserModifyAction() {
                super(0);
            }
        }
        // The user-modify screen opens only after login succeeds, the same as in
        // UserModifyClickListener.
        this.fragment.requireLogin(new RetryUserModifyAction());
    }

    public RetryUserModifyClickListener( MineFragment fragment) {
        this.fragment = fragment;
    }

}

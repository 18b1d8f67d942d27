/*
 * On click, gives requireLogin an action that starts UserModifyActivity through its companion's
 * start, with false as the second argument.
 */
package app.main.tabs;

import android.content.Context;
import android.view.View;

import com.renberia.gysh.ui.login.UserModifyActivity;

public final class UserModifyClickListener implements View.OnClickListener {

    public final MineFragment fragment ;


    public final void onClick(View it) {
        // A local class capturing the listener's fragment; a new action is made on every click.
        final class OpenUserModifyAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                UserModifyActivity.Companion companion = UserModifyActivity.Companion;
                // requireContext throws IllegalStateException if the fragment is detached by the
                // time the action runs.
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                companion.start(context, false);
                return kotlin.Unit.INSTANCE;
            }

            public OpenUserModifyAction() {
                super(0);
            }
        }
        this.fragment.requireLogin(new OpenUserModifyAction());
    }

    public UserModifyClickListener( MineFragment fragment) {
        this.fragment = fragment;
    }

}

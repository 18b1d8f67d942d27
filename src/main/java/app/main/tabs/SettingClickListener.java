/*
 * On click, hands requireLogin an action that opens SettingActivity.
 */
package app.main.tabs;

import android.content.Intent;
import android.view.View;

import com.renberia.gysh.ui.me.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {

    public final MineFragment fragment;


    public final void onClick(View it) {
        // Created fresh for every click, capturing the listener's fragment.
        final class OpenSettingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // The activity is started through the fragment rather than its context;
                // requireContext throws IllegalStateException if the fragment is detached when the
                // action runs.
                fragment.startActivity(new Intent(fragment.requireContext(), SettingActivity.class));
                return kotlin.Unit.INSTANCE;
            }

            public OpenSettingAction() {
                super(0);
            }
        }
        this.fragment.requireLogin(new OpenSettingAction());
    }


    public SettingClickListener( MineFragment fragment) {
        this.fragment = fragment;
    }

}

package app.main.tabs;

import android.content.Intent;
import android.view.View;

import com.renberia.gysh.ui.me.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {

    public final MineFragment fragment;


    public final void onClick(View it) {
        final class OpenSettingAction extends w0.y.c.k implements w0.y.b.a {
            @Override
            public Object e() {
                fragment.startActivity(new Intent(fragment.requireContext(), SettingActivity.class));
                return w0.r.a;
            }

            public OpenSettingAction() {
                super(0);
            }
        }
        // The settings screen opens only after login succeeds.
        this.fragment.requireLogin(new OpenSettingAction());
    }


    public SettingClickListener( MineFragment fragment) {
        this.fragment = fragment;
    }

}

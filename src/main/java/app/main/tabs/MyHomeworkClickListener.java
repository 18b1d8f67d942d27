package app.main.tabs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renberia.gysh.ui.homework.MyHomeworkActivity;

public final class MyHomeworkClickListener implements View.OnClickListener {

    public final MineFragment fragment;


    public final void onClick(View it) {
        final class OpenMyHomeworkAction extends w0.y.c.k implements w0.y.b.a {
            @Override
            public Object e() {
                Context context = fragment.requireContext();
                w0.y.c.j.d(context, "requireContext()");
                w0.y.c.j.e(context, "context");
                context.startActivity(new Intent(context, MyHomeworkActivity.class));
                return w0.r.a;
            }

            public OpenMyHomeworkAction() {
                super(0);
            }
        }
        // The my-homework screen opens only after login succeeds.
        this.fragment.requireLogin(new OpenMyHomeworkAction());
    }

    public MyHomeworkClickListener( MineFragment fragment) {
        this.fragment = fragment;
    }


}

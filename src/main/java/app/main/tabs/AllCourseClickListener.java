package app.main.tabs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renberia.gysh.ui.schedule.AllCourseActivity;

public final class AllCourseClickListener implements View.OnClickListener {

    public final MineFragment fragment;


    public final void onClick(View it) {
        final class OpenAllCourseAction extends w0.y.c.k implements w0.y.b.a {
            @Override
            public Object e() {
                Context context = fragment.requireContext();
                w0.y.c.j.d(context, "requireContext()");
                w0.y.c.j.e(context, "context");
                context.startActivity(new Intent(context, AllCourseActivity.class));
                return w0.r.a;
            }

            public OpenAllCourseAction() {
                super(0);
            }
        }
        // The all-course screen opens only after login succeeds.
        this.fragment.requireLogin(new OpenAllCourseAction());
    }

    public AllCourseClickListener( MineFragment fragment) {
        this.fragment = fragment;
    }

}

/*
 * On click, builds an action that opens MyHomeworkActivity and hands it to the fragment's
 * requireLogin instead of running it directly.
 */
package app.main.tabs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renberia.gysh.ui.homework.MyHomeworkActivity;

public final class MyHomeworkClickListener implements View.OnClickListener {

    public final MineFragment fragment;


    public final void onClick(View it) {
        // A local class, so the action captures the listener's fragment; a new one is created for
        // every click.
        final class OpenMyHomeworkAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the action runs.
                Context context = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, MyHomeworkActivity.class));
                return kotlin.Unit.INSTANCE;
            }

            public OpenMyHomeworkAction() {
                super(0);
            }
        }
        this.fragment.requireLogin(new OpenMyHomeworkAction());
    }

    public MyHomeworkClickListener( MineFragment fragment) {
        this.fragment = fragment;
    }


}

/*
 * Closes the activity that hosts a MainToolbar when invoked with a view, and does nothing when the
 * toolbar's context is not an Activity.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.renberia.gysh.MainToolbar;

public final class ToolbarFinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final MainToolbar toolbar;

    /**
     * Untyped entry point from Function1: it casts the argument to View and returns Unit.
     */
    public Object invoke(Object it) {
        this.invoke((View)it);
        return  kotlin.Unit.INSTANCE;
    }

    public final void invoke( View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        Context context = this.toolbar.getContext();
        if (!(context instanceof Activity)) {
            context = null;
        }

        Activity activity = (Activity)context;
        if (activity != null) {
            activity.finish();
        }

    }

    public ToolbarFinishAction( MainToolbar toolbar) {
        super(1);
        this.toolbar = toolbar;
    }
}

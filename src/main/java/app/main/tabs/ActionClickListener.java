/*
 * Runs a stored no-argument action on each click; a null action makes clicks do nothing.
 */
package app.main.tabs;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {



    public final kotlin.jvm.functions.Function0 action;

    public final void onClick(View it) {
        kotlin.jvm.functions.Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }

    }

    public ActionClickListener( kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

}

package app.main.tabs;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {



    public final w0.y.b.a action;

    public final void onClick(View it) {
        w0.y.b.a action = this.action;
        // A null action turns the click into a no-op.
        if (action != null) {
            action.e();
        }

    }

    public ActionClickListener( w0.y.b.a action) {
        this.action = action;
    }

}

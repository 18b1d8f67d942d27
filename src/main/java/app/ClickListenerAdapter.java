package app;

import android.view.View;

/**
 * Forwards clicks to a one-argument callback that receives the clicked view.
 */
public final class ClickListenerAdapter implements  View.OnClickListener {

    public final w0.y.b.l callback;

    public final void onClick(View v) {
        Object result = this.callback.j(v);
        w0.y.c.j.d(result, "invoke(...)");

    }

    public ClickListenerAdapter( w0.y.b.l callback) {
        this.callback = callback;
    }


}

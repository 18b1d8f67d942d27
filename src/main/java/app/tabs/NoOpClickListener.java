/*
 * Click listener that ignores every click; the shared INSTANCE can fill any slot that needs a
 * listener.
 */
package app.tabs;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // no operation
    }
}

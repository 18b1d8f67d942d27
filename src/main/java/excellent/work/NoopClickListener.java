/*
 * Click listener that ignores every click, shared through the single reusable INSTANCE.
 */
package excellent.work;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    public static final NoopClickListener INSTANCE = new NoopClickListener();

    public NoopClickListener() {
    }

    @Override
    public final void onClick(View it) {
    }
}

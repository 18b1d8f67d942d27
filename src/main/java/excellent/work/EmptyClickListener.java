/*
 * Click listener whose onClick does nothing, shared through the single reusable INSTANCE.
 */
package excellent.work;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    public EmptyClickListener() {
    }

    @Override
    public final void onClick(View it) {
    }
}

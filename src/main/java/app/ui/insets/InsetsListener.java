package app.ui.insets;

import android.view.View;
import android.view.WindowInsets;

import w0.y.b.q;
import w0.y.c.j;

/**
 * Forwards every insets dispatch to the callback together with the padding captured beforehand, so
 * the callback can add insets to the original padding.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final q callback;
    public final InitialPadding padding;

    public InsetsListener(q callback, InitialPadding padding) {
        this.callback = callback;
        this.padding = padding;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        q callback = this.callback;
        j.d(view, "v");
        j.d(windowInsets, "insets");
        callback.g(view, windowInsets, this.padding);
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}

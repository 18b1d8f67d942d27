/*
 * Adapts window-insets dispatch to a three-argument callback that also receives a padding snapshot
 * fixed at construction.
 */
package app.ui.insets;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final Function3 callback;
    public final InitialPadding padding;

    public InsetsListener(Function3 callback, InitialPadding padding) {
        this.callback = callback;
        this.padding = padding;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Function3 callback = this.callback;
        Intrinsics.checkNotNullExpressionValue(view, "v");
        Intrinsics.checkNotNullExpressionValue(windowInsets, "insets");
        // The callback's result is discarded and the incoming insets are returned unchanged, so
        // nothing is consumed here.
        callback.invoke(view, windowInsets, this.padding);
        return windowInsets;
    }
}

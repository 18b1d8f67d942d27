/*
 * Lets a one-argument Kotlin function act as a click listener, called with the clicked view.
 */
package app;

import android.view.View;

public final class ClickListenerAdapter implements  View.OnClickListener {

    public final kotlin.jvm.functions.Function1 callback;

    public final void onClick(View v) {
        Object result = this.callback.invoke(v);
        // Fails with a NullPointerException if the callback returns null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");

    }

    public ClickListenerAdapter( kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }


}

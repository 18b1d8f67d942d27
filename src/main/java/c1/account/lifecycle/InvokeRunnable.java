/*
 * Runnable that invokes a Kotlin zero-argument function and requires its result to be non-null.
 */
package c1.account.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeRunnable implements Runnable{
    public final Function0<Object> action;

    public InvokeRunnable(Function0<Object> action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // A null result throws, naming "invoke(...)".
        Intrinsics.checkNotNullExpressionValue((Object)this.action.invoke(), "invoke(...)");
    }
}

/*
 * Runnable that evaluates a Boolean-returning function and invokes the action only when that
 * function returns true.
 */
package c1.account.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalRunnable implements Runnable{
    public final Function0<Boolean> condition;
    public final Function0<Unit> ifTrueAction;

    public ConditionalRunnable(Function0<Boolean> condition, Function0<Unit> ifTrueAction) {
        this.condition = condition;
        this.ifTrueAction = ifTrueAction;
    }

    @Override
    public final void run() {
        // The result is unboxed, so a null from the condition throws a NullPointerException
        // instead of being treated as false.
        if ((Boolean)this.condition.invoke()) {
            this.ifTrueAction.invoke();
        }
    }
}

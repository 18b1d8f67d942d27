/*
 * Shared no-op zero-argument callback: invoking it does nothing and returns Unit, for callers that
 * need a function but no action.
 */
package app.course.subject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction
extends Lambda
implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

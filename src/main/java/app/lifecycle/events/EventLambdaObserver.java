/*
 * Adapts a Kotlin lambda to EventObserver: each non-null event that the LiveData delivers is
 * passed to block, and block's return value is ignored.
 */
package app.lifecycle.events;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventLambdaObserver extends EventBus.EventObserver {
    public final Function1 block;

    public EventLambdaObserver(Function1 block) {
        super();
        this.block = block;
    }

    @Override
    public void onEvent(EventBus.Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.block.invoke(event);
    }
}

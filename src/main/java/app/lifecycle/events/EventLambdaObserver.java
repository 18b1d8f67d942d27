package app.lifecycle.events;

import w0.y.b.Function1;
import w0.y.c.Intrinsics;

/**
 * Adapts a lambda to EventObserver, calling it with each non-null event.
 */
public final class EventLambdaObserver extends EventBus.EventObserver {
    public final Function1 block;

    public EventLambdaObserver(Function1 block) {
        super();
        this.block = block;
    }

    @Override
    public void onEvent(EventBus.Event event) {
        Intrinsics.e(event, "event");
        this.block.invoke(event);
    }
}

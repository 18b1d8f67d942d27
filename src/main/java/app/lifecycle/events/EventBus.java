/*
 * A process-wide event bus keyed by event class: each class maps to one EventChannel that wraps a
 * MutableLiveData and is created on first lookup. post routes an event to the channel for its
 * runtime class, and dispatch stores the event in that channel's LiveData. Lifecycle-bound
 * observers registered through observe then receive it while their owner is active. A non-sticky
 * observer that joins a channel already holding a value is fed through a MediatorLiveData that
 * drops the first emission, so it sees only later events.
 */
package app.lifecycle.events;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import android.annotation.SuppressLint;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventBus {
    public static final EventBus INSTANCE = null;

    /**
     * A concurrent map, so getChannel can run on any thread; it holds one channel per event class.
     */
    public static final ConcurrentHashMap<Class<?>, EventChannel<?>> eventChannels = new ConcurrentHashMap<>();

    public static final <T extends EventBus.Event> EventBus.EventChannel<T> getChannel(Class<T> eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");

        ConcurrentHashMap channels = EventBus.eventChannels;
        EventChannel channel = (EventChannel) channels.get(eventType);
        // Check, then putIfAbsent: if two threads miss at once, both build a channel, but only the
        // first insert wins and both return that one, so each class ends up with a single channel.
        if (channel == null) {
            channel = new EventChannel<>();
            EventChannel existing = (EventChannel) channels.putIfAbsent(eventType, channel);
            if (existing != null) {
                channel = existing;
            }
        }

        return channel;
    }

    public static final <T extends EventBus.Event> EventBus.EventChannel<T> getChannelFor(KClass<T> eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // Converts the Kotlin class to its Java class, so both lookup routes share the same map
        // entry.
        return getChannel(kotlin.jvm.JvmClassMappingKt.getJavaClass(eventType));
    }

    /** Sends event to the observers of its class's channel. */
    @SuppressWarnings("unchecked")
    public static final <T extends EventBus.Event> void post(T event) {
        // The runtime class is the key, so an event of a subclass reaches that subclass's channel,
        // not observers of the parent type.
        getChannel((Class<T>) event.getClass()).dispatch(event);
    }

    public interface Event {}

    /**
     * Turns LiveData callbacks into typed onEvent calls and drops null values.
     */
    public abstract static class EventObserver<T extends EventBus.Event> implements Observer {
        @Override
        @SuppressWarnings("unchecked")
		public void onChanged(Object value) {
            Event event = (Event) value;
            if (event != null) {
                this.onEvent((T) event);
            }
        }

        public abstract void onEvent(T event);
    }

    public interface EventSource<T extends EventBus.Event> {
		
    }

    /**
     * Each channel keeps only its latest event in liveData; observers are tied to a LifecycleOwner
     * and are removed when it is destroyed.
     */
    public static final class EventChannel<T extends EventBus.Event> implements EventBus.EventSource<T> {
        public final MutableLiveData<T> liveData = new MutableLiveData<>();

        public void observe(LifecycleOwner lifecycleOwner, Function1<? super T, Unit> observe) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
            Intrinsics.checkNotNullParameter(observe, "observe");
            // Non-sticky registration: the lambda is wrapped in EventLambdaObserver, and an event
            // held before this call is not delivered.
            this.observeInternal(lifecycleOwner, false, new EventLambdaObserver(observe));
        }

        public void observeInternal(LifecycleOwner lifecycleOwner, boolean sticky, EventBus.EventObserver<T> observe) {
            Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
            Intrinsics.checkNotNullParameter(observe, "observe");
			
            // Example: event A was dispatched earlier, so on activation the LimitedObserver with
            // limit 1 receives A as the source's current value, counts 1 and drops it; the next
            // event B brings the count to 2 and is forwarded.
            if (!sticky && this.liveData.getValue() != null) {
                // skip the value already held so the observer only sees new events
                MutableLiveData<T> source = this.liveData;
                MediatorLiveData skipped = new MediatorLiveData<>();
                LimitedObserver limitedObserver = new LimitedObserver(1, skipped);
                // The mediator starts listening to the source once it has an active observer.
                skipped.addSource(source, limitedObserver);
                skipped.observe(lifecycleOwner, observe);
            } else {
                // In the sticky case, or when nothing is held yet, the observer attaches directly,
                // and LiveData delivers any current value once the owner becomes active.
                this.liveData.observe(lifecycleOwner, observe);
            }
        }

        @SuppressLint({"WrongThread"})
        public void dispatch(T event) {
            Intrinsics.checkNotNullParameter(event, "event");

            // set synchronously on the main thread, post from any other thread
            if (Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
                this.liveData.setValue(event);
            } else {
                // postValue queues the update for the main thread; when several posts arrive
                // before it runs, LiveData keeps only the latest, so observers can miss the events
                // in between.
                this.liveData.postValue(event);
            }
        }
    }
}

package app.lifecycle.events;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handler that drops messages unless its lifecycle owner exists and is not destroyed.
 */
public final class LifecycleHandler extends Handler {
    public LifecycleOwner lifecycleOwner;

    public LifecycleHandler(Looper looper) {
        this(looper, null, 2);
    }

    public LifecycleHandler(Looper looper, LifecycleOwner lifecycleOwner, int defaultsMask) {
        super(looper);
        Intrinsics.checkNotNullParameter(looper, "looper");
        int ownerDefaulted = defaultsMask & 2;
        // When the default bit is set the field starts null, so messages are dropped until
        // lifecycleOwner is assigned.
        this.lifecycleOwner = ownerDefaulted != 0 ? null : lifecycleOwner;
    }

    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
		
        LifecycleOwner owner = this.lifecycleOwner;
        Lifecycle lifecycle = owner != null ? owner.getLifecycle() : null;
        Lifecycle.State state = lifecycle != null ? ((LifecycleRegistry) lifecycle).getCurrentState() : null;

        // only deliver messages while the owner is alive
        if (state != null && state != Lifecycle.State.DESTROYED) {
            super.handleMessage(msg);
        }
    }
}

/*
 * Lifecycle observer that ignores every event except ON_DESTROY, on which onStateChanged throws a
 * NullPointerException.
 */
package hx.infrastructure.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleHandlerBindLifecycleObserver : LifecycleEventObserver{

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event==Lifecycle.Event.ON_DESTROY){
            throw NullPointerException()
        }
    }
}

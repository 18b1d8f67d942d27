/*
 * On ON_DESTROY, removes itself from lifecycle and then calls
 * handler.removeCallbacksAndMessages(null); all other events are ignored.
 */
package hx.infrastructure.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.events.LifecycleHandler

class LifecycleHandlerBindObserver : LifecycleEventObserver{
    /**
     * Both handler and lifecycle must be assigned before ON_DESTROY arrives, or the lateinit
     * access throws.
     */
    lateinit var handler: LifecycleHandler

    lateinit var lifecycle : Lifecycle

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event==Lifecycle.Event.ON_DESTROY){
            lifecycle.removeObserver(this)
            handler.removeCallbacksAndMessages(null)
        }
    }
}

/*
 * Lifecycle observer whose onStateChanged throws a NullPointerException on ON_CREATE and on
 * ON_DESTROY and does nothing for any other event.
 */
package hx.infrastructure.page

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class SelectImageDelegateSelectImageObserver : LifecycleEventObserver{

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_CREATE -> {
                throw NullPointerException()
            }
            Lifecycle.Event.ON_DESTROY -> {
                throw NullPointerException()
            }
            else -> {}
        }
    }
}

/*
 * Builds a deferred one-shot action. Calling the returned function adds an observer to the owner's
 * lifecycle. At the next ON_RESUME, that observer runs block once, unregisters itself and, for a
 * non-null key, removes that key's entry from the cached CacheFragment's valueMap.
 */
package hx.account.lifecycle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import c1.account.lifecycle.CacheFragment

internal fun ensureLifecycle(
    owner: LifecycleOwner,
    block: () -> Unit,
    key: String?,
    fragmentManager: FragmentManager,
): () -> Unit = {
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // If the owner is already resumed when the observer is added, the registry replays the
            // catch-up events at once, so block runs straight after registration.
            if (event === Lifecycle.Event.ON_RESUME) {
                // Runs once on the first resume, then stops observing
                block()
                (owner.lifecycle as LifecycleRegistry).removeObserver(this)
                if (key != null) {
                    val callback = fragmentManager
                        .findFragmentByTag("LifecycleCallbackStoreFragment/Tag") as? CacheFragment
                    callback?.valueMap?.remove(key)
                }
            }
        }
    })
}

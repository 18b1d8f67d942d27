/*
 * When called on the main thread, runOnUiThread runs the block at once instead of queuing it.
 */
package app.live.status

import androidx.fragment.app.Fragment

/**
 * Runs the block on the main thread while the fragment is attached; otherwise drops it.
 */
fun Fragment.runOnUi(block: () -> Unit) {
    activity?.runOnUiThread { block() }
}

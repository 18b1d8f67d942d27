/*
 * Closes the login activity through finishWithUser as soon as this fragment is attached, using a
 * one-shot observer on the host activity's lifecycle.
 */
package hx.account.page

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.base.BaseFragment

class FinishFragment : BaseFragment() {
  // Finishes the login flow once the host activity reports ON_CREATE
  private val observer = object : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      when (event) {
        Lifecycle.Event.ON_CREATE -> {
          // A lifecycle already at CREATED or later replays ON_CREATE to a newly added observer,
          // so this fires at once on a running activity; removing itself first limits it to one
          // call.
          source.lifecycle.removeObserver(this)
          (requireActivity() as? LoginActivity)?.finishWithUser()
        }
        else -> {}
      }
    }
  }


  override fun onAttach(context: Context) {
    super.onAttach(context)
    requireActivity().lifecycle.addObserver(observer)
  }


  override fun onDetach() {
    // Removing again is harmless if onStateChanged has already removed the observer.
    requireActivity().lifecycle.removeObserver(observer)
    super.onDetach()
  }


}

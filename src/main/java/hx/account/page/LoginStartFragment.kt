/*
 * Gates entry to login on privacy agreement. If agreement is already recorded, it navigates
 * straight to loginFragment; otherwise it shows a ProtocolDialog whose agree callback performs the
 * same navigation.
 */
package hx.account.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import com.privenix.privacy.protocol.ProtocolDialog
import hx.account.R
import app.core.PrivacyManager

class LoginStartFragment : BaseFragment() {

  private var protocolDialog: ProtocolDialog? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // A bare placeholder view, since this screen only routes.
    return View(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (!PrivacyManager.instance.isUserAgreed()) {
      protocolDialog = ProtocolDialog(requireActivity()).apply {
        setListener(object : ProtocolDialog.ProtocolDialogListener {
          override fun onAgree() {
            findNavController().navigate(R.id.loginFragment)
          }

          // Declining navigates nowhere and leaves the user on this empty screen.
          override fun onDisagree() {
          }
        })
      }.also {
        it.show()
      }
    } else {
      findNavController().navigate(R.id.loginFragment)
    }
  }

  override fun onDestroyView() {
    // The dialog is built on the activity, not this view, so a showing dialog is dismissed here
    // before the view goes away.
    protocolDialog?.apply {
      if (isShowing) {
        dismiss()
      }
    }
    protocolDialog = null
    // Clears the recorded agreement, so the next time this view is created the dialog is shown
    // again.
    PrivacyManager.instance.setAgreed(false)
    super.onDestroyView()
  }

}

/*
 * Runs one of seven actions on a PhoneFragment, chosen by the mode given at construction. Mode 0
 * requests a verification code from the view model directly. Modes 1 and 4 instead pass a
 * SendCodeAction to PrivacyConfirmDialog.requirePrivacy. Mode 2 asks the LoginActivity host to
 * switch pages, mode 3 empties the phone field, and modes 5 and 6 open the privacy and service
 * protocols through PrivacyManager. Any other mode throws NullPointerException.
 */
package unnamed

import android.view.View
import account.login.ui.SendCodeAction
import app.core.PrivacyManager
import hx.account.page.LoginActivity
import hx.account.page.PhoneFragment
import hx.account.widget.PrivacyConfirmDialog

class PhoneFragmentClickListener(val mode: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.mode) {
            0 -> {
                val phoneFragment = this.owner as PhoneFragment
                val phone = phoneFragment.phone
                // The phone value is passed as is, with no privacy step on this path.
                phoneFragment.accountViewModel.getVerificationCode(phone)
            }
            1 -> {
                // Asks for privacy consent before sending the code
                val phoneFragment2 = this.owner as PhoneFragment
                PrivacyConfirmDialog.requirePrivacy(phoneFragment2.requireActivity(), SendCodeAction(phoneFragment2))
            }
            2 -> {
                val requireActivity = (this.owner as PhoneFragment).requireActivity()
                // The host must be a LoginActivity, or this cast throws.
                val loginActivity = requireActivity as LoginActivity
                loginActivity.switchLoginPage()
            }
            3 -> {
                // Clears the phone input and refreshes the buttons
                val editable = (this.owner as PhoneFragment).binding.etPhoneInput
                val text = editable.text
                // A null text skips clearing, but updateButtons still runs.
                if (text != null) text.clear()
                (this.owner as PhoneFragment).updateButtons()
            }
            4 -> {
                val phoneFragment3 = this.owner as PhoneFragment
                // Same call as mode 1.
                PrivacyConfirmDialog.requirePrivacy(phoneFragment3.requireActivity(), SendCodeAction(phoneFragment3))
            }
            5 -> {
                val privacyContext = (this.owner as PhoneFragment).requireActivity()
                PrivacyManager.instance.openPrivacyProtocol(privacyContext)
            }
            6 -> {
                val privacyContext2 = (this.owner as PhoneFragment).requireActivity()
                PrivacyManager.instance.openServiceProtocol(privacyContext2)
            }
            else -> throw NullPointerException()
        }
    }

}

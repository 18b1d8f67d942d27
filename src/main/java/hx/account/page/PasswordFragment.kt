/*
 * Provides phone-and-password login, with links to other sign-in options and the protocol texts.
 * onViewCreated binds numbered PasswordClickListener actions to each control and tracks the shared
 * PrivacyManager.agreedState. It also observes an AccountViewModel scoped to this fragment for the
 * logged-in user and errors. The companion's onPhoneChanged updates the clear icon and the next
 * button from a given phone string.
 */
package hx.account.page

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseBindingFragment
import account.login.ui.PasswordErrorObserver
import account.login.ui.PasswordLoginObserver
import account.login.ui.PasswordTextWatcher
import account.login.ui.PrivacyCheckListener2
import account.login.ui.PrivacyStateObserver
import ui.text.IdentityTransformation
import hx.account.databinding.AccountFragmentPwBinding
import app.core.PrivacyManager
import unnamed.PasswordClickListener

class PasswordFragment : BaseBindingFragment<AccountFragmentPwBinding>() {

  private val viewModelLazy = lazy {
    ViewModelProvider(this).get(AccountViewModel::class.java)
  }

  val viewModel get() = viewModelLazy.value

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Pops one navigation entry on back, and only while this fragment is at least started.
    requireActivity().onBackPressedDispatcher.addCallback(this, true) {
      findNavController().popBackStack()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.ivBack.setOnClickListener(PasswordClickListener(0, this))
    binding.etPhoneInput.apply {
      addTextChangedListener(PasswordTextWatcher(this@PasswordFragment))
      imeOptions = EditorInfo.IME_ACTION_DONE
      setImeActionLabel("", EditorInfo.IME_ACTION_DONE)
    }

    binding.ivClear.setOnClickListener(PasswordClickListener(1, this))
    binding.pwMode.apply {
      // The toggle starts unselected and the password field starts masked, so both agree before
      // the first click.
      isSelected = false
      binding.etPwInput.setTransformationMethod(PasswordTransformationMethod())
      setOnClickListener(PasswordClickListener(2, this@PasswordFragment))
    }
    binding.tvNext.setOnClickListener(PasswordClickListener(3, this))

    binding.ivWechat.setOnClickListener(PasswordClickListener(5, this))
    binding.ivAli.setOnClickListener(PasswordClickListener(4, this))
    binding.layoutProtocol.tvPrivacy.setOnClickListener(PasswordClickListener(7, this))
    binding.layoutProtocol.tvServiceProtocol.setOnClickListener(PasswordClickListener(6, this))
    // The checkbox uses one shared INSTANCE, while agreement changes reach this fragment through
    // an observer bound to viewLifecycleOwner.
    binding.layoutProtocol.cbAgree.setOnCheckedChangeListener(PrivacyCheckListener2.INSTANCE)
    PrivacyManager.agreedState.let {
      it.observe(viewLifecycleOwner, PrivacyStateObserver(this))
    }

    // LiveData hands its latest value to a new observer, so a recreated view receives the last
    // login result or error again.
    viewModel.userInfoLiveData.observe(viewLifecycleOwner, PasswordLoginObserver(this))
    viewModel.errorLiveData.observe(viewLifecycleOwner, PasswordErrorObserver(this))
  }

  companion object {
    /**
     * These are shared by every PasswordFragment, unlike the PasswordTransformationMethod created
     * for each view in onViewCreated.
     */
    val passwordHelper = IdentityTransformation()
    val transformation = PasswordTransformationMethod()

    fun onPhoneChanged(fragment: PasswordFragment, phone: String) {
      fragment.binding.ivClear.visibility = if (phone.isEmpty()) View.GONE else View.VISIBLE
      // Unlike ChangePwFragment, no resend delay applies: an 11-character number containing '1'
      // enables next at once, while 10 characters keep it disabled.
      fragment.binding.tvNext.isEnabled = phone.contains('1') && phone.length == 11
    }
  }
}

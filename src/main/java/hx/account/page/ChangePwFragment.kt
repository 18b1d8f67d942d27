/*
 * Lets the user request a verification code for a phone number, then enter it, while gating the
 * resend and next buttons. onViewCreated wires click listeners, text watchers and LiveData
 * observers from an AccountViewModel scoped to this fragment. The last send time for each number
 * lives in AccountViewModel.lastSendTimes, read through the class and keyed by the typed phone.
 * That map drives countdownTask, which ticks once per second on the main-looper handler. onStop
 * cancels the task and onStart restarts it after any earlier stop, so the countdown follows
 * elapsed real time, not the ticks missed while stopped.
 */
package hx.account.page

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.lifecycle.events.LifecycleHandler
import app.ui.base.BaseBindingFragment
import account.login.ui.ChangePwLoginObserver
import account.login.ui.PasswordClearWatcher
import account.login.ui.VcInputWatcher
import account.login.ui.VerifyCodeErrorObserver
import hx.account.databinding.AccountFragmentChangePwBinding
import java.util.concurrent.TimeUnit
import unnamed.ChangePwClickListener
import unnamed.ChangePwObserver
import unnamed.ErrorMessageObserver

class ChangePwFragment : BaseBindingFragment<AccountFragmentChangePwBinding>() {

  /**
   * ViewModelProvider(this) gives this fragment its own model instance, so only the class-level
   * lastSendTimes carries send times between screens.
   */
  val viewModelLazy = lazy {
    ViewModelProvider(this).get(AccountViewModel::class.java)
  }

  val handler = LifecycleHandler(Looper.getMainLooper())

  /**
   * Set by onStop and never cleared here, so every onStart after the first stop reruns
   * countdownTask once.
   */
  var needsResume = false

  // Counts down the resend delay for the current phone number, ticking once per second
  @JvmField
  val countdownTask = object : Runnable {

    override fun run() {
      // A phone with no recorded send falls back to 0; measured against elapsedRealtime this gives
      // a large gap, so resending is enabled.
      val last = AccountViewModel.lastSendTimes[phone] ?: 0L
      // Whole seconds since the last send, truncated: 59.9 s gives 59, which is still inside the
      // 60 s window. For example, 15 s elapsed disables the button and shows 45 remaining.
      val between = (SystemClock.elapsedRealtime() - last).div(1000)
      if (last >= 0 && between < 60) {
        binding.tvRetry.apply {
          isEnabled = false
          text = "${60 - between}${""}"
        }
        // Reposting this same Runnable keeps one tick per second until the window ends; onStop
        // removes it.
        handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1))
      } else {
        binding.tvRetry.apply {
          isEnabled = true
          text = ""
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The callback is owned by this fragment's lifecycle, so it only intercepts back presses while
    // this screen is at least started, and each press pops one navigation entry.
    requireActivity().onBackPressedDispatcher.addCallback(this, true) {
      findNavController().popBackStack()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.ivBack.setOnClickListener(ChangePwClickListener(2, this))
    binding.etPhoneInput.apply {
      addTextChangedListener(PasswordClearWatcher(this@ChangePwFragment))
      imeOptions = EditorInfo.IME_ACTION_DONE
      setImeActionLabel("", EditorInfo.IME_ACTION_DONE)
    }
    binding.ivClear.setOnClickListener(ChangePwClickListener(3, this))
    binding.tvRetry.setOnClickListener(ChangePwClickListener(0, this))
    binding.tvNext.apply {
      setNextEnabled(false)
      setOnClickListener(ChangePwClickListener(1, this@ChangePwFragment))
    }

    binding.etVcInput.apply {
      addTextChangedListener(VcInputWatcher(this@ChangePwFragment))
      imeOptions = EditorInfo.IME_ACTION_DONE
      setImeActionLabel("", EditorInfo.IME_ACTION_DONE)
    }
    // Every observer uses viewLifecycleOwner, so it detaches with the view and a recreated view
    // does not stack duplicate observers.
    viewModel.verificationSentLiveData.observe(viewLifecycleOwner, ChangePwObserver(0, this))
    viewModel.verificationErrorLiveData.observe(viewLifecycleOwner, VerifyCodeErrorObserver(this))
    viewModel.failureLiveData.observe(viewLifecycleOwner, ErrorMessageObserver(0, this))
    viewModel.userInfoLiveData.observe(viewLifecycleOwner, ChangePwLoginObserver(this))
    viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorMessageObserver(1, this))
    viewModel.loadingLiveData.observe(viewLifecycleOwner, ChangePwObserver(1, this))
    viewModel.networkErrorLiveData.observe(viewLifecycleOwner, ErrorMessageObserver(2, this))
  }

  override fun onResume() {
    super.onResume()
    // Next is enabled only when the code field holds exactly four characters; checking here
    // restores that state on returning to the screen.
    setNextEnabled(binding.etVcInput.text?.length == 4)
  }

  override fun onStart() {
    super.onStart()
    if (needsResume) {
      // Recomputes from the stored send time: after 20 s in the background with 50 s left, the
      // countdown resumes at 30.
      countdownTask.run()
    }
  }

  override fun onStop() {
    needsResume = true
    handler.removeCallbacks(countdownTask)
    super.onStop()
  }

  /**
   * Gives an empty string when the field has no text.
   */
  val phone get() = binding.etPhoneInput.text?.toString() ?: ""

  val viewModel get() = viewModelLazy.value

  fun setNextEnabled(enable: Boolean) {
    binding.tvNext.isEnabled = enable
  }

  companion object {

    val INDEX_SUCCESS = 0

    /**
     * With the current field text, an empty phone hides the clear icon. An 11-character number
     * containing '1' enables resend only once resendReady reports its delay over.
     */
    fun onPhoneChanged(fragment: ChangePwFragment, phone: String) {
      fragment.binding.ivClear.visibility = if (phone.isEmpty()) View.GONE else View.VISIBLE
      // A valid number enables sending a code unless its resend delay is still running.
      fragment.binding.tvRetry.isEnabled =
        phone.contains('1') && phone.length == 11 && AccountViewModel.resendReady(phone)
    }

  }
}

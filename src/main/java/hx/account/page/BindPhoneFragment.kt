/*
 * Phone-binding screen. The user types a phone number, requests a code through tvRetry, enters the
 * 4-character code and submits. Submitting calls loginByAccount with the temporaryKey from the
 * navigation args. The observer classes react to the view model's LiveData. countdownTask reads
 * AccountViewModel.lastSendTimes and reposts itself every second until 60 s have passed since the
 * last send. onStop cancels the countdown and onStart restarts it. The system back press resets
 * the session to guest before going to login.
 */
package hx.account.page

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import account.session.UserSession
import account.login.ui.BindCodeSentObserver
import account.login.ui.BindErrorObserver
import account.login.ui.BindLoginObserver
import account.login.ui.BindPhoneFragmentArgs
import account.login.ui.BindPhoneInputWatcher
import account.login.ui.BindVcInputWatcher
import app.lifecycle.events.LifecycleHandler
import hx.account.R
import hx.account.User
import hx.account.databinding.AccountFragmentBindPhoneBinding
import java.util.concurrent.TimeUnit

internal class BindPhoneFragment : BaseBindingFragment<AccountFragmentBindPhoneBinding>() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment. It is created on first
     * access.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java]
    }
    val args by navArgs<BindPhoneFragmentArgs>()
    private val handler = LifecycleHandler(Looper.getMainLooper())
    @JvmField val countdownTask = object : Runnable {
        override fun run() {
            // With no recorded send, lastSendTime is 0, so seconds counts from boot. The button is
            // re-enabled unless the device booted under 60 s ago.
            val lastSendTime = AccountViewModel.lastSendTimes[phone] ?: 0L
            val seconds = (SystemClock.elapsedRealtime() - lastSendTime) / 1000
            // For example, with a send at 10000 ms and now at 25500 ms, seconds is 15, so the
            // label shows 45s and the task runs again after 1 s.
            if (lastSendTime >= 0 && seconds < 60) {
                binding.tvRetry.isEnabled = false
                binding.tvRetry.text = "重新获取${60 - seconds}s"
                handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1))
                return
            }
            // Once the countdown ends, tvRetry is enabled without rechecking the phone format that
            // onPhoneInputChanged applies.
            binding.tvRetry.isEnabled = true
            binding.tvRetry.text = "获取验证码"
        }
    }
    /**
     * Stays false until the first onStop, so the first onStart does not start the countdown. A
     * visible fragment resumes it only after coming back from stopped.
     */
    private var stopped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle. It replaces default back handling with a reset to an
        // empty token and the guest user. btnBack uses popBackStack and skips this reset.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    UserSession.instance.setToken("")
                    UserSession.instance.setUser(User.GUEST)
                    findNavController().navigate(R.id.action_bindPhoneFragment_to_loginFragment)
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.etPhoneInput.apply {
            addTextChangedListener(BindPhoneInputWatcher(this@BindPhoneFragment))
            imeOptions = EditorInfo.IME_ACTION_DONE
            setImeActionLabel(
                "确定", EditorInfo.IME_ACTION_DONE
            )
        }
        binding.ivClear.setOnClickListener {
            binding.etPhoneInput.text?.clear()
        }
        binding.tvRetry.setOnClickListener {
            // createPotential = false is the only difference from the view model's default
            // request.
            viewModel.getVerificationCode(
                phone,
                createPotential = false
            )
        }
        binding.btnSubmit.apply {
            // Submit starts disabled. onResume enables it only when the code field holds exactly 4
            // characters.
            setSubmitEnabled(false)
            setOnClickListener {
                // The temporaryKey of the WeChat login ties the phone to that WeChat account.
                viewModel.loginByAccount(phone, binding.etVcInput.text.toString(), temporaryKey = args.temporaryKey)
            }
        }
        binding.etVcInput.apply {
            addTextChangedListener(BindVcInputWatcher(this@BindPhoneFragment))
            imeOptions = EditorInfo.IME_ACTION_DONE
            setImeActionLabel(
                "确定", EditorInfo.IME_ACTION_DONE
            )
        }
        viewModel.verificationSentLiveData.observe(viewLifecycleOwner, BindCodeSentObserver(this))
        viewModel.verificationErrorLiveData.observe(viewLifecycleOwner, BindErrorObserver(this))
        viewModel.failureLiveData.observe(viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
        }
        viewModel.userInfoLiveData.observe(viewLifecycleOwner, BindLoginObserver(this))
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // A null text gives a null length, which is not 4, so submit stays disabled.
        setSubmitEnabled((binding.etVcInput.text?.length) == 4)
    }

    override fun onStart() {
        super.onStart()
        // Restarts the countdown after the fragment returns from the stopped state.
        if (stopped) countdownTask.run()
    }

    override fun onStop() {
        stopped = true
        // Removing the pending tick stops countdownTask from touching binding while the fragment
        // is stopped.
        handler.removeCallbacks(countdownTask)
        super.onStop()
    }

    /**
     * Empty when the field has no text. That empty key simply finds no send time.
     */
    val phone: String
        get() = binding.etPhoneInput.text?.toString() ?: ""

    /**
     * For example, "1380000000" (10 characters) keeps tvRetry disabled. Adding one more digit
     * enables it, but only if resendReady allows it.
     */
    fun onPhoneInputChanged(input: String) {
        binding.ivClear.visibility = if (input.isEmpty()) View.GONE else View.VISIBLE
        // Sending a code is enabled only for an 11-character number starting with 1 whose resend
        // delay is over.
        binding.tvRetry.isEnabled =
            input.startsWith('1') && input.length == 11 && AccountViewModel.resendReady(input)
    }

    fun setSubmitEnabled(enable: Boolean) {
        binding.btnSubmit.isEnabled = enable
    }

    companion object {
        val INITIAL_STATE = 0
    }
}

/*
 * Drives a phone-number and verification-code login screen by wiring its input fields, login-entry
 * buttons and privacy controls to listeners and observers that are each given this fragment. A
 * countdown runnable reads the last send time for the number currently typed from
 * AccountViewModel.lastSendTimes. While under 60 seconds have passed, it reposts itself every
 * second on a main-looper handler; after that it restores the retry button. onStop cancels the
 * pending countdown, and onStart restarts it only after a stop. updateButtons recomputes the
 * clear, retry and submit states from the current text of both fields.
 */
package hx.account.page

import account.login.ui.AccountStateViewModel
import account.login.ui.PhoneAuthHelperObserver
import account.login.ui.PhoneCodeSentObserver
import account.login.ui.PhoneErrorObserver
import account.login.ui.PhoneInputWatcher
import account.login.ui.PhoneLoginEntryListener
import account.login.ui.PhoneLoginObserver
import account.login.ui.PhoneRequestErrorObserver
import account.login.ui.PrivacyCheckListener
import account.login.ui.PrivacyCheckObserver
import account.login.ui.VerificationCodeWatcher
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.core.PrivacyManager
import app.lifecycle.events.LifecycleHandler
import app.ui.Account
import app.ui.LoginType
import app.ui.base.BaseBindingFragment
import hx.account.databinding.AccountFragmentPhoneBinding
import java.util.concurrent.TimeUnit
import unnamed.LoginEntryClickListener
import unnamed.PhoneFragmentClickListener

internal class PhoneFragment : BaseBindingFragment<AccountFragmentPhoneBinding>() {
    /**
     * Scoped to the activity, so every fragment of the same activity gets this one instance, while
     * accountViewModel below is scoped to this fragment alone.
     */
    val loginViewModel: AccountStateViewModel by lazy { ViewModelProvider(requireActivity())[AccountStateViewModel::class.java] }
    val accountViewModel by lazy { ViewModelProvider(this)[AccountViewModel::class.java] }

    /**
     * Tied to the main looper so the runnable's view updates run on the UI thread.
     */
    private val handler = LifecycleHandler(Looper.getMainLooper())

    @JvmField val countdownRunnable = object : Runnable {
        override fun run() {

            // 计算当前距离上次发送验证码的时间（秒）
            val sendCountDown = (AccountViewModel.lastSendTimes[phone] ?: 0L)
            // The key is the phone field's current text, so editing the number switches to that
            // number's timer, and a missing entry falls back to 0. Example: sent at 100000 ms and
            // now at 125500 ms gives 25500 / 1000 = 25 seconds, since integer division drops the
            // remainder.
            val elapsed = (SystemClock.elapsedRealtime() - sendCountDown) / 1000

            // 是否在倒计时中
            val inCountdown = sendCountDown >= 0 && elapsed < 60

            // Counting only while the stored time is non-negative and fewer than 60 whole seconds
            // have passed.
            when {
                inCountdown -> {
                    // 倒计时中
                    binding.tvRetry.isEnabled = false
                    // With elapsed at 25 the label shows 35 seconds left, and the runnable reposts
                    // itself so the label ticks once per second.
                    binding.tvRetry.text = "重新获取${60 - elapsed}s"
                    // 继续下一次倒计时
                    handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1))
                }

                else -> binding.let {
                    // 倒计时结束 或未开始
                    // 重置文本及是否可点击
                    it.tvRetry.isEnabled = phone.length == 11
                    // When the countdown has ended or never started, retry is enabled only for an
                    // 11-character number.
                    it.tvRetry.text = "获取验证码"
                }
            }
        }
    }

    /**
     * Stays false until the first onStop, so the first onStart does not run the countdown.
     */
    private var wasStopped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, and it casts the host to LoginActivity, so the
        // fragment must be hosted by that activity or the cast throws.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (requireActivity() as LoginActivity).finishWithUser()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ========================= 初始化 =========================
        with(binding) {

            // 返回箭头
            ivBack.setOnClickListener { requireActivity().finish() }
            tvTitle.text = "验证码登录"

            // 手机号输入框
            // 手机号输入框文本变化监听器，验证手机号是否合法
            etPhoneInput.addTextChangedListener(PhoneInputWatcher(this@PhoneFragment))
            // 监听回车
            etPhoneInput.imeOptions = EditorInfo.IME_ACTION_DONE
            // Sets "确定" as the label of the keyboard's done action.
            etPhoneInput.setImeActionLabel("确定", EditorInfo.IME_ACTION_DONE)
            // 清除按钮
            ivClear.setOnClickListener { etPhoneInput.text?.clear() }

            // 提交按钮
            btnSubmit.setOnClickListener(PhoneFragmentClickListener(4, this@PhoneFragment))

            // 更多登录方式入口
            with(loginEntry) {
                // Each alternative entry follows its flag in Account.config, and the phone entry
                // is always hidden because this screen is itself the phone login.
                setViewVisible(
                    loginByWx,
                    Account.config.wxEnabled
                )
                setViewVisible(
                    loginByPhone,
                    false
                )
                setViewVisible(
                    loginByPhoneAuth,
                    Account.config.phoneAuthEnabled
                )
                setViewVisible(
                    loginByPw,
                    Account.config.pwEnabled
                )
            }
            // One handler is shared by all four entries, and each listener gets its own integer
            // along with LoginType.PHONE.
            val clickHandler = PhoneLoginEntryListener(this@PhoneFragment)
            loginEntry.loginByWx.setOnClickListener(
                LoginEntryClickListener(
                    0,
                    LoginType.PHONE,
                    clickHandler
                )
            )
            loginEntry.loginByPhone.setOnClickListener(
                LoginEntryClickListener(
                    1,
                    LoginType.PHONE,
                    clickHandler
                )
            )
            loginEntry.loginByPhoneAuth.setOnClickListener(
                LoginEntryClickListener(
                    2,
                    LoginType.PHONE,
                    clickHandler
                )
            )
            loginEntry.loginByPw.setOnClickListener(
                LoginEntryClickListener(
                    3,
                    LoginType.PHONE,
                    clickHandler
                )
            )
            // The one-click entry stays hidden until the carrier environment is known to work
            // (PhoneAuthObserver).
            loginEntry.hideLoginTypes(LoginType.PHONE_AUTH)

            // 选框
            privacy.tvPrivacy.setOnClickListener(PhoneFragmentClickListener(5, this@PhoneFragment))
            // Both privacy links use PhoneFragmentClickListener, told apart only by the integer (5
            // and 6).
            privacy.tvServiceProtocol.setOnClickListener(PhoneFragmentClickListener(6, this@PhoneFragment))
            // The checkbox uses a single shared listener instance rather than one per fragment.
            privacy.cbAgree.setOnCheckedChangeListener(PrivacyCheckListener.instance)
            // Observed with the view lifecycle, so updates stop once the view is destroyed.
            PrivacyManager.agreedState.observe(viewLifecycleOwner, PrivacyCheckObserver(this@PhoneFragment))
        }

        // ========================= 初始化：验证码登录部分 =========================
        with(binding) {

            // The retry button uses index 0 of the same listener class as the other clickable
            // views.
            tvRetry.setOnClickListener(PhoneFragmentClickListener(0, this@PhoneFragment))


            // 按钮
            setSubmitEnabled(false)
            // A view keeps only one click listener, so this replaces the index-4 listener set on
            // btnSubmit earlier, and only index 1 takes effect.
            btnSubmit.setOnClickListener(PhoneFragmentClickListener(1, this@PhoneFragment))

            // 输入框文本变化监听器，校验验证码长度
            etVcInput.addTextChangedListener(VerificationCodeWatcher(this@PhoneFragment))


            // 监听回车
            etVcInput.imeOptions = EditorInfo.IME_ACTION_DONE
            etVcInput.setImeActionLabel("确定", EditorInfo.IME_ACTION_DONE)

            // 监听一键登录认证结果
            Account.aliAuth.authAvailable.observe(viewLifecycleOwner, PhoneAuthHelperObserver(this@PhoneFragment))

            // Sent-code and error results arrive from the fragment-scoped view model and are
            // observed only while the view exists.
            accountViewModel.verificationSentLiveData.observe(viewLifecycleOwner, PhoneCodeSentObserver(this@PhoneFragment))
            accountViewModel.verificationErrorLiveData.observe(viewLifecycleOwner, PhoneErrorObserver(this@PhoneFragment))
        }

        // Login results and request errors are routed to their own observer classes, each given
        // this fragment.
        accountViewModel.userInfoLiveData.observe(viewLifecycleOwner, PhoneLoginObserver(this@PhoneFragment))
        accountViewModel.errorLiveData.observe(viewLifecycleOwner, PhoneRequestErrorObserver(this@PhoneFragment))
    }

    override fun onResume() {
        // Checks only the code length here; updateButtons also requires the 11-character number.
        super.onResume()
        // 重置按钮状态
        setSubmitEnabled(binding.etVcInput.text?.length == 4)
    }

    override fun onStart() {
        super.onStart()
        // run() is called directly so the label is corrected at once; it then reposts itself only
        // if the countdown is still going.
        if (wasStopped) {
            countdownRunnable.run()
        }
    }

    override fun onStop() {
        wasStopped = true
        // Removing the pending post keeps the runnable from touching the views while the fragment
        // is stopped.
        handler.removeCallbacks(countdownRunnable)
        super.onStop()
    }

    /**
     * Read fresh from the view on each access, returning an empty string when the text is null, so
     * it is valid only while binding exists.
     */
    val phone
        get() = binding.etPhoneInput.text?.toString() ?: ""

    private fun setSubmitEnabled(enable: Boolean) {
        binding.btnSubmit.setEnabled(enable)
    }

    fun updateButtons() {

        // Example: an 11-character number with a 3-character code enables retry, keeps submit
        // disabled and shows the clear button.
        val phone = phone
        val vc = binding.etVcInput.text?.toString() ?: ""

        binding.let {

            // 更新清除按钮状态
            it.ivClear.visibility = if (phone.isEmpty()) View.GONE else View.VISIBLE

            // 检查验证码是否 4 位且手机号有效
            val isValid = phone.length == 11 && vc.length == 4
            it.tvRetry.isEnabled = phone.length == 11
            setSubmitEnabled(isValid)
        }
    }

    companion object {
        private const val initialCount = 0
    }
}

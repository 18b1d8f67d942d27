/*
 * Runs phone-number one-tap login on a blank fragment, with the visible login page built and shown
 * by the auth SDK's helper. onViewCreated registers authListener, then configureAuthUi sets the
 * click listener, the custom layout and the themed page config before requesting a token. The
 * listener closes the page and hands the token to viewModel, or falls back to other login screens
 * or pops back, depending on the result code. Login results come back through the two LiveData
 * observers, and onDestroyView removes what configureAuthUi registered on the helper.
 */
package hx.account.page

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.ui.Account
import app.ui.base.BaseFragment
import app.ui.ensureLifecycle
import app.ui.getFieldValue
import account.login.ui.PhoneAuthErrorObserver
import account.login.ui.PhoneAuthLoginObserver
import account.login.ui.PhoneAuthNavigateAction
import app.ui.setFieldValue
import app.ui.verbose
import app.ui.withLifecycle
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.model.TokenRet
import hx.account.auth.AliAuth
import app.core.PrivacyManager
import app.protocol.ProtocolStore
import com.google.gson.Gson
import hx.account.R
import androidx.navigation.fragment.findNavController
import account.login.ui.AccountStateViewModel

class PhoneAuthFragment : BaseFragment() {

    /**
     * Scoped to this fragment and built lazily, on first use in onViewCreated or in an auth
     * callback.
     */
    val viewModel: AccountViewModel by lazy { ViewModelProvider(this)[AccountViewModel::class.java] }

    /**
     * Read from Account.aliAuth once, when the fragment is constructed, and used by every method
     * below.
     */
    val authHelper: PhoneNumberAuthHelper = Account.aliAuth.authHelper
    /**
     * Unlisted result codes in either callback do nothing beyond ending the loading state.
     */
    private val authListener = object : AliAuth.AuthCallback {
        override fun onSuccess(ret: TokenRet?) {
            withLifecycle { hideLoading() }
            // Loading is hidden even when ret is null, so a null result only ends the loading
            // state.
            ret ?: return
            when (ret.code) {
                "600000" -> {
                    authHelper.quitLoginPage()
                    // The SDK page is closed before the login request; a null token is sent as an
                    // empty string.
                    viewModel.loginByAuthCode(ret.token ?: "", Account.config.appId)
                }
                "600013", "600015", "600021" -> navigateToOtherLogin(this@PhoneAuthFragment)
            }
        }

        // The helper's own loading indicator is also hidden here, inside withLifecycle like the
        // shared loading flag.
        override fun onFailure(ret: TokenRet?) {
            withLifecycle {
                hideLoading()
                authHelper.hideLoginLoading()
            }
            ret ?: return
            when (ret.code) {
                "700000" -> ensureLifecycle { findNavController().popBackStack() }
                "600011", "600015", "600021" -> navigateToOtherLogin(this@PhoneAuthFragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as owner, so back presses pop the navigation stack only
        // while this fragment exists.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener must be in place before configureAuthUi requests a token, or the first
        // result could be missed.
        Account.aliAuth.addListener(this, authListener)

        configureAuthUi()

        // Both observers use viewLifecycleOwner, so they stop when the blank view is destroyed.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner, PhoneAuthLoginObserver(this))
        viewModel.errorLiveData.observe(viewLifecycleOwner, PhoneAuthErrorObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A plain empty View, because the login UI is configured on authHelper and not inflated
        // here.
        return View(context)
    }

    /** Converts a dp text size to sp units. */
    private fun Int.dpToSp(): Int = (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(), resources.displayMetrics
    ) / resources.displayMetrics.scaledDensity).toInt()

    /** Converts a fraction of the screen height to a rounded dp offset. */
    private fun Float.ofScreenHeightInDp(): Int {
        // Example: heightPixels 2400, density 3, fraction 0.353 gives 847.2 px, then 282.4 dp,
        // plus 0.5 is 282.9, truncated to 282.
        val px = resources.displayMetrics.heightPixels * this
        // Adding ±0.5 before truncation rounds half away from zero for both positive and negative
        // offsets.
        return (px / resources.displayMetrics.density + if (px > 0f) 0.5f else -0.5f).toInt()
    }

    /**
     * The value of run, and so of this method, is whatever getLoginToken returns.
     */
    fun configureAuthUi() = authHelper.run {
        setUIClickListener { code, context, jsonString ->
            verbose("UI Click: $code, $context, $jsonString")
            when (code) {
                "700001" -> navigateToOtherLogin(this@PhoneAuthFragment)
                "700003" -> try {
                    // If parsing fails, the exception is swallowed and the stored agreement stays
                    // as it was.
                    val data: CheckBoxData = Gson().fromJson(jsonString, CheckBoxData::class.java)
                    PrivacyManager.instance.setAgreed(data.isChecked)
                } catch (ignored: Exception) {
                }
            }
        }
        // Old configs are cleared first, so repeated calls do not stack layouts on the helper.
        removeAuthRegisterXmlConfig()
        removeAuthRegisterViewConfig()
        addAuthRegisterXmlConfig(
            com.mobile.auth.gatewayauth.AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.account_page_ali_auth, viewDelegate)
                .build()
        )
        // Throws IllegalStateException unless the host activity is a LoginActivity with an
        // accountTheme.
        val theme = (activity as? LoginActivity)?.accountTheme
        checkNotNull(theme) { "Can't obtain login theme" }
        val config = AuthUIConfig.Builder()
            .setAuthPageActIn("account_slide_up_in", "account_ali_auth")
            .setAuthPageActOut("account_ali_auth", "account_slide_down_out")
            .setNavHidden(false)
            .setNavColor(Color.TRANSPARENT) // 导航栏背景色
            .setNavTextColor(Color.TRANSPARENT) // title 文字色
            .setNavReturnHidden(true)
            .setWebNavReturnImgPath("common_back") // 协议页导航栏返回按钮图标
            .setWebNavColor(Color.WHITE) // 协议页导航栏背景色
            .setWebNavTextSize(20.dpToSp()) // 协议页导航栏文字大小
            .setWebNavTextColor(theme.titleTextColor) // 协议页导航栏文字颜色
            .setStatusBarColor(Color.WHITE)
            .setLightColor(true)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            .setSloganTextSize(14.dpToSp())
            .setSloganTextColor(Color.parseColor("#6D7278"))
            .setSloganOffsetY(0.353f.ofScreenHeightInDp())
            .setNumberSize(28.dpToSp()) // 手机号码字体大小
            .setNumberColor(Color.parseColor("#292930")) // 手机号码字体颜色
            .setNumFieldOffsetY(0.39f.ofScreenHeightInDp()) // 手机号码栏纵向偏移
            .setLogBtnText("手机号一键登录") // 登录按钮文字
            .setLogBtnTextSize(18.dpToSp()) // 登录按钮文字大小
            .setLogBtnTextColor(theme.aliAuthButtonTextColor) // 登录按钮文字颜色
            .setLogBtnBackgroundPath(theme.aliAuthButtonBackground) // 登录按钮背景
            .setLogBtnOffsetY(0.45f.ofScreenHeightInDp())
            .setLogBtnWidth(theme.aliAuthButtonWidth)
            .setLogBtnHeight(theme.aliAuthButtonHeight)
            .setSwitchAccText("其它方式登录")
            .setSwitchAccTextSize(14.dpToSp())
            .setSwitchAccTextColor(theme.aliAuthSwitchTextColor)
            .setSwitchOffsetY(0.55f.ofScreenHeightInDp())
            .setCheckboxHidden(false)
            .setCheckedImgPath(theme.privacyCheckBoxChecked)
            .setUncheckedImgPath(theme.privacyCheckBoxUnchecked)
            .setPrivacyState(PrivacyManager.instance.isAgreedState)
            .setPrivacyBefore("阅读并同意")
            .setAppPrivacyOne("用户隐私政策", ProtocolStore.getPrivacyUrl() ?: "")
            .setAppPrivacyTwo("用户服务协议", ProtocolStore.getServiceUrl() ?: "")
            .setAppPrivacyColor(theme.privacyTextColorLight, theme.privacyTextColorStrong)
            .create()
        // The config must be set before getLoginToken so the page opens with this theme.
        setAuthUIConfig(config)

        // Called last, after the listener, layout and config are in place; results arrive in
        // authListener.
        getLoginToken(requireActivity(), 5000)
    }

    /**
     * Declared below configureAuthUi but initialised at construction, so it is ready before
     * onViewCreated uses it.
     */
    private val viewDelegate = object : com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate() {
        override fun onViewCreated(view: View) {
            val theme = (this@PhoneAuthFragment.activity as? LoginActivity)?.accountTheme
            checkNotNull(theme) { "Can't obtain login theme" }
            // The layout must contain ali_auth_logo inside a ConstraintLayout, or the !! or the
            // cast throws.
            val logImage = view.findViewById<ImageView>(R.id.ali_auth_logo)!!
            (logImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = theme.aliAuthLogoSize
                width = theme.aliAuthLogoSize
                topMargin = theme.aliAuthLogoMarginTop
                // Assigning the params back makes the view re-layout with the new size and margin.
                logImage.layoutParams = this
            }
            logImage.setImageResource(theme.aliAuthLogoImage)
        }
    }

    override fun onDestroyView() {
        authHelper.run {
            setUIClickListener(null)
            removeAuthRegisterXmlConfig()
            removeAuthRegisterViewConfig()
            try {
                // Reads mPnsView from viewDelegate by reflection and, if present, sets its field a
                // to null.
                val mPnsView = viewDelegate.getFieldValue("mPnsView", true)
                if (mPnsView != null) {
                    mPnsView.setFieldValue("a", null, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A separate try lets the second field be cleared even if the first step threw; errors
            // are only printed.
            try {
                val mPnsView = viewDelegate.getFieldValue("mPnsView", true)
                if (mPnsView != null) {
                    mPnsView.setFieldValue("c", null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The superclass call comes after the helper cleanup.
        super.onDestroyView()
    }

    /** Ends the loading state of the login pages once the auth SDK has answered. */
    private fun hideLoading() {
        // Activity-scoped, so the loading flag is shared with the other login fragments;
        // requireActivity throws if the fragment is detached.
        ViewModelProvider(requireActivity())[AccountStateViewModel::class.java].loadingState.value = false
    }

    /**
     * Parsed from the SDK's click JSON; only its isChecked value is used.
     */
    data class CheckBoxData(val isChecked: Boolean = false)

    companion object {
        /**
         * A static entry point, used by the click listener and both auth callbacks, that runs
         * PhoneAuthNavigateAction through ensureLifecycle.
         */
        fun navigateToOtherLogin(fragment: PhoneAuthFragment) {
            fragment.ensureLifecycle(block = PhoneAuthNavigateAction(fragment))
        }
    }
}

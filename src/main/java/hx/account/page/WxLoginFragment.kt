/*
 * Starts a WeChat authorization request as soon as the view is created and then waits for the
 * outcome on EventBus channels. A success event passes its token to
 * AccountViewModel.loginByAuthCode, and the view model's user-info or token LiveData then chooses
 * navigation to the profile or tryAuth destination. The view is an empty View, and both WeChat
 * result channels are cleared when it is destroyed.
 */
package hx.account.page

import account.login.ui.DeepLinkOwner
import account.login.ui.DeepLinkRestartAction
import account.wechat.WeChatApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.lifecycle.events.EventBus
import app.log.logE
import app.log.logV
import app.ui.Account
import app.ui.AccountUtils
import app.ui.base.BaseFragment
import com.tencent.mm.opensdk.modelmsg.SendAuth
import hx.account.R
import hx.account.wx.BaseWxActivity

class WxLoginFragment : BaseFragment() {

    private val accountViewModel: AccountViewModel by lazy { ViewModelProvider(this)[AccountViewModel::class.java] }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The install check comes first, so the version-too-low toast is shown only when WeChat is
        // installed but reported unavailable.
        when {
            !WeChatApi.getWxApi().isWXAppInstalled -> AccountUtils.showToast("微信未安装")
            WeChatApi.isWeChatAvailable() -> {
                if (WeChatApi.isWeChatAvailable()) {
                    val request = SendAuth.Req().apply {
                        scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact"
                        state = "none"
                    }
                    // The result comes back later through the BaseWxActivity result events
                    // observed below, not from this call.
                    WeChatApi.getWxApi().sendReq(request)
                }
            }

            else -> AccountUtils.showToast("微信版本过低")
        }

        // 限定生命周期范围
        accountViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            // Null values are skipped, so an empty LiveData never triggers navigation.
            it ?: return@observe
            findNavController().navigate(R.id.action_wxLogin_to_profile)
        }

        // 限定生命周期范围
        accountViewModel.tokenLiveData.observe(viewLifecycleOwner) {
            it ?: return@observe
            // The token is passed to the tryAuth destination under the argument key
            // "temporaryKey".
            findNavController().navigate(R.id.action_wxLogin_to_tryAuth, Bundle().apply {
                putString("temporaryKey", it)
            })
        }

        // 监听微信登录结果
        EventBus.getChannelFor(BaseWxActivity.WxResult.WxSuccess::class).observe(viewLifecycleOwner) {
            logV("wx login success:", it)
            // Logs in with the token from the success event and the login channel from
            // Account.config.
            accountViewModel.loginByAuthCode(it.token, Account.config.loginChannel)
        }
        EventBus.getChannelFor(BaseWxActivity.WxResult.WxFailure::class).observe(viewLifecycleOwner) {
            logE(it.exception, "wx login failure")
            AccountUtils.showToast("微信登录失败：${it.exception.message}")
            AccountUtils.ensureLifecycle(this, deepLinkRestartAction = DeepLinkRestartAction(DeepLinkOwner(this)))
        }
    }

    override fun onDestroyView() {
        // 销毁状态时，清除微信事件
        EventBus.getChannelFor(BaseWxActivity.WxResult.WxSuccess::class).liveData.value = null
        EventBus.getChannelFor(BaseWxActivity.WxResult.WxFailure::class).liveData.value = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns a bare View with no layout, because this fragment only drives the WeChat flow.
        return View(context)
    }

}

package com.renberia.gysh.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import app.login.profile.LoginLoadingViewModel
import app.file.WeChatShare
import app.util.ViewUtils
import com.renberia.gysh.base.BaseStatusBarActivity
import com.renberia.gysh.databinding.ActivityBindWxBinding
import com.renberia.gysh.dialog.LoadingDialog
import hx.account.wx.BaseWxActivity
import app.lifecycle.events.EventBus

class BindWxActivity : BaseStatusBarActivity() {

private lateinit var binding: ActivityBindWxBinding
private val wxApi by lazy {
    WeChatShare(this)
}
private val viewModel: LoginLoadingViewModel by viewModels()

private val loadingDialog by lazy {
    LoadingDialog.createLoading(this)
}

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityBindWxBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.button.setOnClickListener {
        loadingDialog.show()
        wxApi.loginWithWeChat()
    }

    // Each Wx result channel is observed with this activity as owner, so results arriving after it
    // is destroyed are not delivered here.
    EventBus
        .getChannelFor<BaseWxActivity.WxResult.WxSuccess>()
        .observe(this) {
            // The loading dialog stays open here; it is only dismissed once loadingState reports
            // the bind outcome.
            viewModel.loginWechat(it.token)
        }
    EventBus
        .getChannelFor<BaseWxActivity.WxResult.WxFailure>()
        .observe(this) {
            loadingDialog.dismiss()
            ViewUtils.showToast(this, "微信授权失败", 0)
        }
    // Any non-true value, including null, counts as a failed bind and keeps the screen open for a
    // retry.
    viewModel.loadingState.observe(this) {
        loadingDialog.dismiss()
        if (it == true) {
            finish()
        } else {
            ViewUtils.showToast(this, "绑定微信失败，请重试", 0)
        }
    }
}

/**
 * Back is swallowed without calling super, so the screen can only close through a successful bind.
 */
override fun onBackPressed() {
    //禁止手动返回
}

}

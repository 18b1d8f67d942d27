package com.renberia.gysh.ui.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.AppUtils
import app.file.WeChatShare
import app.lifecycle.events.EventBus
import app.login.profile.AvatarPickerLauncher
import app.login.profile.GenderCheckedListener
import app.login.profile.LoginSelectImageDialog
import app.login.profile.NickInputWatcher
import app.login.profile.SubmitProfileClickListener
import app.login.profile.WechatAuthViewModel
import account.session.UserSession
import com.renberia.gysh.R
import com.renberia.gysh.base.BaseStatusBarActivity
import com.renberia.gysh.databinding.ActivityUserModifyBinding
import com.renberia.gysh.dialog.LoadingDialog
import hx.account.wx.BaseWxActivity
import app.util.ViewUtils

class UserModifyActivity : BaseStatusBarActivity() {
    companion object {
        fun start(context: Context, isFirst: Boolean = false) {
            val intent = Intent(context, UserModifyActivity::class.java)
            intent.putExtra("extra_from_first", isFirst)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityUserModifyBinding
    var pickedImageUri: Uri? = null
    var cameraImageUri: Uri? = null
    var avatarUrl: String? = null
    private val isFromFirst: Boolean by lazy {
        intent.getBooleanExtra("extra_from_first", false)
    }
    val wxSyncHelper: WeChatShare by lazy {
        WeChatShare(this)
    }

    val openDocumentLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        uri?.let {
            // Keeps read access to the picked document beyond this launch. OpenDocument grants
            // persistable permission, so the stored URI stays usable after a process restart.
            contentResolver.takePersistableUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            // Runs before the image load because the load reads pickedImageUri, which this call
            // sets.
            applyAvatarUri(uri)
            AppUtils.getRequestManager(this)
                .m()
                .L(pickedImageUri)
                .r(R.drawable.ic_default_header_img)
                .g(R.drawable.ic_default_header_img)
                .J(binding.roundedAvatar)
        }
    }

    val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // cameraImageUri must be set before TakePicture is launched. The result only reports
            // success, so this field is the only link to the saved photo.
            applyAvatarUri(cameraImageUri)
            AppUtils.getRequestManager(this)
                .m()
                .L(pickedImageUri)
                .r(R.drawable.ic_default_header_img)
                .g(R.drawable.ic_default_header_img)
                .J(binding.roundedAvatar)
        }
    }

    val loadingDialog by lazy {
        LoadingDialog(this, "请稍后...")
    }

    /**
     * An avatar comes from exactly one source: a URL clears any picked URI, and applyAvatarUri
     * below clears any URL. Either one enables the submit button.
     */
    private fun applyAvatarUrl(url: String) {
        pickedImageUri = null
        avatarUrl = url
        binding.btnNext.isEnabled = true
    }

    private fun applyAvatarUri(uri: Uri?) {
        pickedImageUri = uri
        avatarUrl = null
        binding.btnNext.isEnabled = true
    }

    /**
     * Lets other screens close this one through the local broadcast "action_finish_user_modify",
     * registered in onCreate and unregistered in onDestroy.
     */
    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            finish()
        }
    }

    fun showAvatarSheet(){
        val dialog = LoginSelectImageDialog().apply {
            arguments = Bundle()
            selectListener = AvatarPickerLauncher(this@UserModifyActivity)
        }
        dialog.showSafely(supportFragmentManager)
    }

    val viewModel: WechatAuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On first entry the back icon is hidden, so the profile has to be completed here. The
        // existing-user prefill further down is skipped.
        if (isFromFirst) {
            binding.toolbar.apply {
                hideLeftIcon = true
                binding.ivTbLeftIcon.visibility = View.INVISIBLE
            }
            binding.roundedAvatar.setImageResource(R.drawable.unified)
            binding.groupSyncWechatInfo.visibility = View.GONE
            if (wxSyncHelper.isSupported()) {
                binding.btnSyncWechatInfo.visibility = View.VISIBLE
                binding.tvUploadTip.visibility = View.INVISIBLE
                binding.btnSyncWechatInfo.setOnClickListener {
                    // This only runs when the button was shown, which requires isSupported() to be
                    // true, so a click normally goes straight to loadWechatInfo(null). If the view
                    // model then reports needAuth, the observer below starts WeChat login.
                    if (!wxSyncHelper.isSupported()){
                        wxSyncHelper.loginWithWeChat()
                    } else {
                        viewModel.loadWechatInfo(null)
                    }
                }
            } else {
                binding.btnSyncWechatInfo.visibility = View.GONE
                binding.tvUploadTip.visibility = View.VISIBLE
                binding.tvUploadTip.setOnClickListener {
                    wxSyncHelper.loginWithWeChat()
                }
            }
        } else {
            binding.btnNext.text = "确定"
            if (wxSyncHelper.isSupported()) {
                binding.groupSyncWechatInfo.visibility = View.VISIBLE
                // A Group's click listener does not reach its members, so each referenced view
                // gets its own listener.
                binding.groupSyncWechatInfo.referencedIds.forEach { viewId ->
                    findViewById<View>(viewId)?.setOnClickListener {
                        wxSyncHelper.loginWithWeChat()
                    }
                }
            } else {
                binding.groupSyncWechatInfo.visibility = View.GONE
            }
            binding.btnSyncWechatInfo.visibility = View.GONE
        }

        binding.roundedAvatar.setOnClickListener {
            showAvatarSheet()
        }
        binding.btnNext.setOnClickListener(SubmitProfileClickListener(binding, this))
        binding.edtInputNick.addTextChangedListener(NickInputWatcher(binding, this))
        binding.avatarImage.setOnClickListener {
            showAvatarSheet()
        }

        binding.genderGroup.setOnCheckedChangeListener(
            GenderCheckedListener(binding)
        )

        // Only a returning user is prefilled from the session. A missing avatarUrl becomes "",
        // which still counts as a chosen avatar and enables submit.
        if (!isFromFirst) {
            UserSession.userLiveData.observe(this) { user ->
                if (user != null) {
                    applyAvatarUrl(user.avatarUrl?:"")
                    AppUtils.getRequestManager(this)
                        .m()
                        .O(user.avatarUrl?:"")
                        .r(R.drawable.ic_default_header_img)
                        .g(R.drawable.ic_default_header_img)
                        .J(binding.roundedAvatar)
                    user.nickname?.let {
                        binding.edtInputNick.setText(it)
                    }
                    // Gender codes: 1 is male, 2 is female, and any other value leaves the radio
                    // group unchecked.
                    when (user.gender) {
                        1 -> {
                            binding.btnNext.isEnabled = true
                            binding.genderGroup.check(R.id.male_radiobutton)
                        }

                        2 -> {
                            binding.btnNext.isEnabled = true
                            binding.genderGroup.check(R.id.female_radiobutton)
                        }

                        else -> {}
                    }
                    // Enables submit for any loaded user, whatever their gender, so the branch
                    // enables above have no extra effect.
                    binding.btnNext.isEnabled = true
                }
            }
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(
            closeReceiver,
            IntentFilter("action_finish_user_modify")
        )

        viewModel.needAuth.observe(this) {
            if (it==true){
                wxSyncHelper.loginWithWeChat()
            }
        }

        // WeChat data replaces the current avatar, nickname and gender. For sex values other than
        // 1 or 2, the previous gender choice is kept.
        viewModel.wechatInfo.observe(this) {
            if (it!=null){
                applyAvatarUrl(it.headImgUrl)
                // avatarUrl has just been set from headImgUrl, so this loads the WeChat image.
                AppUtils.getRequestManager(this)
                    .loadFromString(avatarUrl)
                    .r(R.drawable.ic_default_header_img)
                    .g(R.drawable.ic_default_header_img)
                    .J(binding.roundedAvatar)
                binding.edtInputNick.setText(it.nickname)
                when (it.sex){
                    1->{
                        binding.genderGroup.check(R.id.male_radiobutton)
                    }
                    2->{
                        binding.genderGroup.check(R.id.female_radiobutton)
                    }
                }
            }
        }

        viewModel.error.observe(this) {
            ViewUtils.showToast(this, "同步微信头像昵称失败，请重试", 0)
        }

        // A successful WeChat login returns a token through the event bus. That token retries the
        // profile fetch that needAuth asked for.
        EventBus.events<BaseWxActivity.WxResult.WxSuccess>()
            .observe(this) {
                viewModel.loadWechatInfo(it.token)
            }

        EventBus.events<BaseWxActivity.WxResult.WxFailure>()
            .observe(this) {
                ViewUtils.showToast(this, "微信授权失败", 0)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate. Without it, the LocalBroadcastManager singleton
        // would keep this finished activity reachable.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver)
    }
}

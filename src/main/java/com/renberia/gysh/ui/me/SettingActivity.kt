/*
 * Builds the settings screen from stored preferences and the current session. Each row gets its
 * click listener. Update checks run through UpdateViewModel, whose loading and update-info
 * LiveData are observed at the end of onCreate.
 */
package com.renberia.gysh.ui.me

import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import account.session.UserSession
import app.settings.LoadingObserver
import app.settings.UpdateObserver
import app.MmkvStore
import app.file.FileUtils
import app.homework2.UpdateViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.renberia.gysh.R
import com.renberia.gysh.base.BaseStatusBarActivity
import com.renberia.gysh.databinding.ActivitySettingBinding
import com.renberia.gysh.dialog.LoadingDialog
import java.util.concurrent.TimeUnit

class SettingActivity : BaseStatusBarActivity() {

    private val viewModel: UpdateViewModel by viewModels()
    /**
     * Kept as a Lazy so the dialog is built only when something first reads its value.
     */
    @JvmField val loadingDialog = lazy {
        LoadingDialog.createLoading(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The switch defaults to on when nothing is stored. It is set before the listener is
        // attached, so setting it here writes nothing back.
        val allowShowFloatWindow =
            MmkvStore.getBoolean("key_allow_float_window_play", true)
        binding.switchFloatWindow.isChecked = allowShowFloatWindow
        binding.switchFloatWindow.setOnCheckedChangeListener(FloatWindowCheckListener)

        // Uses the same key and 高清 default as the quality picker in ClickHandler.
        binding.tvQualitySetting.text =
            MmkvStore.getString("key_video_default_quality", "高清") ?: "高清"
        binding.llQualitySetting.setOnClickListener(ClickHandler(DEFAULT_VALUE, this))

        binding.tvVersion.text =
            resources.getString(R.string.about_us_version, "3.2.1")
        // throttleFirst lets only the first tap in each 500 ms window start an update check, so
        // quick repeated taps send one request.
        binding.llVersion.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { viewModel.checkUpdate() }

        // Adds the external cache only when storage is mounted and the directory exists. The total
        // is divided by 1024 and labelled KB, so a total of 2048 shows "2KB".
        binding.tvCacheSize.text = try {
            var cacheSize = FileUtils.computeSize(cacheDir)
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                externalCacheDir?.let {
                    cacheSize += FileUtils.computeSize(it)
                }
            }
            val size = cacheSize / 1024
            val sizeMb = size / 1024
            val remainderKb = size % 1024
            "${size}KB"
        } catch (ex: Exception) {
            // Any exception while measuring shows "0KB" instead of stopping the screen.
            ex.printStackTrace()
            "0KB"
        }
        binding.llClearCache.setOnClickListener(CacheClearer(binding, this))
        binding.llPermissionList.setOnClickListener(ClickHandler(1, this))
        binding.llServiceProtocol.setOnClickListener(ClickHandler(2, this))
        binding.llPrivacyProtocol.setOnClickListener(ClickHandler(3, this))
        binding.llBusinessLicense.setOnClickListener(ClickHandler(4, this))
        binding.llAboutUs.setOnClickListener(ClickHandler(5, this))
        // A null phone number shows as an empty string.
        binding.tvPhoneNum.text = UserSession.currentUser.phoneNum ?: ""
        binding.tvLogout.setOnClickListener(ClickHandler(6, this))
        viewModel.loading.observe(this, LoadingObserver(this))
        viewModel.updateInfo.observe(this, UpdateObserver(this))
    }
}

/*
 * Shows the detail screen for one permission group. The PermissionGroupBean passed in the
 * launching intent supplies the toolbar title, a question line and the description, and a themed
 * button opens settings through AppSettingsClickListener. handleIntent has to run before
 * setupContent, because setupContent reads the lateinit bean that only handleIntent assigns.
 */
package com.privenix.privacy.permission.detail

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.core.PrivacyManager
import app.permission.detail.AppSettingsClickListener
import com.privenix.privacy.BasePrivacyActivity
import com.privenix.privacy.bean.PermissionGroupBean
import com.privenix.privacy.databinding.ActivityPermissionDetailBinding
import com.privenix.privacy.view.PrivacyToolbar

class PermissionDetailActivity : BasePrivacyActivity<ViewBinding>() {

    private lateinit var bean: PermissionGroupBean

    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        ActivityPermissionDetailBinding.inflate(inflater)

    override fun getToolbar(): PrivacyToolbar = (binding as ActivityPermissionDetailBinding).toolbar

    override fun handleIntent(intent: Intent) {
        // The cast throws if the extra is missing or holds another type, so callers must put a
        // PermissionGroupBean under this key.
        bean = intent.getSerializableExtra("key_permission_group_bean") as PermissionGroupBean
    }

    override fun setupContent() {
        val viewBinding = binding as ActivityPermissionDetailBinding
        viewBinding.toolbar.mTitle = bean.name
        // The question line is built from the group name, so it always matches the toolbar title.
        viewBinding.tvPermissionQuestion.text = "为什么需要${bean.name}？"
        viewBinding.tvPermissionDescription.text = bean.description

        // Below API 23 (M) the button is only hidden, and the listener and theme below are still
        // applied to it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            viewBinding.tvOpenSettings.visibility = View.GONE
        }
        viewBinding.tvOpenSettings.setOnClickListener(AppSettingsClickListener(this))

        val themeConfig = PrivacyManager.themeConfig
        with(viewBinding.tvOpenSettings) {
            setBackgroundResource(themeConfig.buttonBackgroundRes)
            setTextColor(ContextCompat.getColor(this@PermissionDetailActivity, themeConfig.buttonTextColorRes))
        }
    }
}

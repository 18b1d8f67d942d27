/*
 * Lists permission groups for one user. The intent supplies the user number and authorization.
 * setupContent gets PermissionViewModel, observes its permissionGroups through
 * PermissionListObserver, restores the custom-recommend switch from shared preferences keyed by
 * the number, and binds the RecyclerView to the adapter. onContentReady wires logout and asks the
 * view model to load the groups, and onResume redraws the list.
 */
package com.privenix.privacy.permission.list

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.PrivacyManager
import app.permission2.OpenLogoutClickListener
import app.permission2.PermissionGroupClickHandler
import app.permission2.PermissionListAdapter
import app.permission2.PermissionListObserver
import app.permission2.PermissionViewModel
import app.permission2.RecommendSwitchListener
import com.privenix.privacy.BasePrivacyActivity
import com.privenix.privacy.databinding.ActivityPermissionListBinding
import com.privenix.privacy.view.PrivacyToolbar

class PermissionListActivity : BasePrivacyActivity<ViewBinding>() {

    lateinit var number: String
    lateinit var authorization: String

    /**
     * JvmField exposes the adapter as a public Java field with no getter.
     */
    @JvmField
    val adapter = PermissionListAdapter()

    private lateinit var vm: PermissionViewModel

    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        ActivityPermissionListBinding.inflate(inflater)

    override fun getToolbar(): PrivacyToolbar = (binding as ActivityPermissionListBinding).toolbar

    override fun handleIntent(intent: Intent) {
        // A missing extra becomes an empty string, so both fields are initialized once this runs.
        // With an empty number, the preference key below ends in a bare dash.
        number = intent.getStringExtra("key_user_number") ?: ""
        authorization = intent.getStringExtra("key_user_authorization") ?: ""
    }

    override fun setupContent() {
        val viewBinding = binding as ActivityPermissionListBinding
        vm = ViewModelProvider(this).get(PermissionViewModel::class.java)
        vm.permissionGroups.observe(this, PermissionListObserver(this))

        val config = PrivacyManager.permissionConfig
        if (config.isNeedCustomRecommend) {
            viewBinding.llCustomRecommend.visibility = View.VISIBLE
        } else {
            viewBinding.llCustomRecommend.visibility = View.GONE
        }
        // The switch state is stored per user. For number "123" the key is
        // "privacy_custom_recommend_switch_prefix-123", and a user with no stored value sees the
        // switch on.
        val customRecommend = PrivacyManager.appContext.getSharedPreferences("privacy_common_data", Context.MODE_PRIVATE)
            .getBoolean("privacy_custom_recommend_switch_prefix-" + number, true)
        viewBinding.switchCustomRecommend.isChecked = customRecommend
        // The listener is attached after isChecked is set, so restoring the saved state does not
        // trigger it.
        viewBinding.switchCustomRecommend.setOnCheckedChangeListener(RecommendSwitchListener(this, null))

        viewBinding.rvPermission.adapter = adapter
        viewBinding.rvPermission.layoutManager = LinearLayoutManager(this)
        // The click handler is attached after the adapter is bound. The adapter exists from
        // construction, so onResume can notify it even before data arrives.
        adapter.listener = PermissionGroupClickHandler(this)
    }

    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    override fun onContentReady() {
        (binding as ActivityPermissionListBinding).tvLogout.setOnClickListener(OpenLogoutClickListener(this))
        // vm is only assigned in setupContent, so this must run after setupContent or the lateinit
        // access throws.
        vm.loadPermissionGroups()
    }
}

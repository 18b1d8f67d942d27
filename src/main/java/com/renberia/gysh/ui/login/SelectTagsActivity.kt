/*
 * Lets the user pick tags: loadMoreTags fills the adapter through items, TagItemClickListener
 * toggles each tapped tag, and the button submits the selected tabIds. When hasMore emits true,
 * the screen clears UserSession.firstRegister, sends action_finish_user_modify as a local
 * broadcast and finishes; the toolbar's right action sends the same broadcast and finishes without
 * submitting.
 */
package com.renberia.gysh.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.login.profile.LoginListViewModel
import app.login.profile.LoginTagAdapter
import com.renberia.gysh.base.BaseStatusBarActivity
import com.renberia.gysh.databinding.ActivitySelectTagsBinding
import account.session.UserSession

class SelectTagsActivity : BaseStatusBarActivity() {

/**
 * Created on first access, which happens in onCreate when items is observed; viewModel below only
 * forwards to it.
 */
private val tagsViewModel: LoginListViewModel by lazy {
    ViewModelProvider(this).get(LoginListViewModel::class.java)
}
private lateinit var binding: ActivitySelectTagsBinding

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySelectTagsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    viewModel.items.observe(this) {
        // A null list leaves the current adapter contents unchanged.
        if (it != null) {
            (binding.recyclerView.adapter as LoginTagAdapter).setList(it)
        }
    }

    viewModel.hasMore.observe(this) {
        if (it == true) {
            UserSession.firstRegister = false
            //标记是否首次登录
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent().apply { action = "action_finish_user_modify" })
            finish()
        }
    }
    // This skip path leaves firstRegister untouched, unlike the hasMore path.
    binding.toolbar.setRightClick {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent().apply { action = "action_finish_user_modify" })
        finish()
    }

    binding.button.setOnClickListener {
        // Example: with three tags where the first and third are selected, this sends those two
        // tabIds in list order; with none selected it sends an empty list.
        val selections = (binding.recyclerView.adapter as LoginTagAdapter).data.filter {
            it.selected
        }.map {
            it.tabId
        }
        viewModel.submitTags(selections)
    }
    // With no item animator, a toggled tag is redrawn at once, without a change animation.
    binding.recyclerView.itemAnimator = null
    binding.recyclerView.adapter = LoginTagAdapter().apply {
        setOnItemClickListener(TagItemClickListener(this, binding))
    }
    // Loading starts only after the adapter is attached, so the items observer can cast it.
    viewModel.loadMoreTags()
}

val viewModel get() = tagsViewModel

}

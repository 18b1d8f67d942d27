/*
 * Hosts the main tabbed screen and routes app-level events. onCreate inflates the binding before
 * anything touches it, and wires the pager, the tabs, the badge and update observers, the privacy
 * dialog and a logout receiver. It then handles any push extras in the launch intent, and
 * onNewIntent repeats that for later intents. The receiver and the page callback registered in
 * onCreate are removed in onDestroy, and finish broadcasts a request to close the float window.
 */
package com.renberia.gysh.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import base.coroutine.launchSafely
import app.AppContext
import app.main.tabs.BadgeViewModel
import app.main.tabs.LivingBadgeObserver
import app.main.tabs.MainPagerAdapter
import app.main.tabs.PushProtocolCallback
import app.main.tabs.TabPageSelector
import app.main.tabs.UnreadCountObserver
import app.main.tabs.UpdateInfoObserver
import app.homework2.UpdateViewModel
import com.google.gson.GsonBuilder
import com.privenix.privacy.protocol.ProtocolDialog
import app.core.AppUtils
import app.core.PrivacyManager
import com.renberia.gysh.base.BaseActivity
import com.renberia.gysh.databinding.ActivityMainBinding
import com.renberia.gysh.push.PushParamBean
import com.renberia.gysh.push.PushToLiveParamBean
import com.renberia.gysh.ui.liveroom.LiveRoomActivity
import android.graphics.Color
import android.view.View

class MainActivity : BaseActivity() {

    companion object{
        const val defaultValue = 0

        @JvmStatic
        fun getBinding(activity: MainActivity): ActivityMainBinding = activity.binding
    }

    private lateinit var binding: ActivityMainBinding
    private var protocolDialog: ProtocolDialog? = null
    private val viewModel by viewModels<BadgeViewModel>()
    private val sharedViewModel by viewModels<UpdateViewModel>()

    /**
     * Reacts to the login-invalid broadcast by logging out and restarting this activity in a fresh
     * task.
     */
    private val logoutReceiver = object : BroadcastReceiver() {
        // 登录失效通知只处理第一次
        private var isReceived = false

        override fun onReceive(context: Context?, intent: Intent?) {
            // The flag lives on this receiver object, so each MainActivity instance handles at
            // most one logout however many broadcasts arrive.
            if (isReceived) {
                return
            }
            isReceived = true

            // Runs in lifecycleScope, so the work is tied to this activity's lifecycle.
            launchSafely(lifecycleScope) {
                AppContext.getMainApp().logout()
                if (context != null) {
                    val restartIntent = Intent(context, MainActivity::class.java).apply {
                        // CLEAR_TASK together with NEW_TASK removes every activity in the current
                        // task before the new MainActivity starts; without a context the restart
                        // is skipped and only the logout runs.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(restartIntent)
                }
            }
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback(){
        // Keeps the selected tab in step with the pager page; since user swiping is turned off in
        // onCreate, page changes come from code.
        override fun onPageSelected(position: Int) {
            binding.tabLayout.selectTab(position)
        }
    }

    /**
     * Reads push extras from the current intent. Only entry type 1 is handled, and of the jump
     * pages only "live" does anything. Example: extra_params_str holding jumpPage "live" and a
     * payload parsed again into a plan id of 42 opens LiveRoomActivity with key_live_plan_id 42,
     * then broadcasts action_go_to_live_room with the same id to in-process receivers.
     */
    private fun handlePushIntent() {
        val appEntryType = intent.getIntExtra("extra_from_type", -1)
        if (appEntryType == 1) {
            val paramStr = intent.getStringExtra("extra_params_str")
            if (!paramStr.isNullOrEmpty()) {
                val gson = GsonBuilder().create()
                // A parse failure, or any other exception in this block, is printed and the push
                // is ignored.
                try {
                    val pushParamBean = gson.fromJson(paramStr, PushParamBean::class.java)
                    when (pushParamBean.jumpPage) {
                        "live" -> {
                            val payload = pushParamBean.payload
                            if (payload != null) {
                                val liveParam = gson.fromJson(payload, PushToLiveParamBean::class.java)
                                val planId = liveParam.livePlanId
                                val intent = Intent(this, LiveRoomActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("key_live_plan_id", planId)
                                startActivity(intent)
                                val refreshIntent = Intent().apply {
                                    action = "action_go_to_live_room"
                                    putExtra("key_live_plan_id", planId)
                                }
                                LocalBroadcastManager.getInstance(this).sendBroadcast(refreshIntent)
                            }
                        }
                    }
                } catch (e: Exception) {
                    //解析异常，不做处理
                    e.printStackTrace()
                }
            }
        }
    }

    override fun finish() {
        // The close broadcast is sent after super.finish, on every call to finish.
        super.finish()
        val closeIntent = Intent().apply {
            action = "action_close_float_window"
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(closeIntent)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags lay content out behind the status bar, which is made transparent on the next
        // line.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tabLayout.setTabSelectedCallback(TabPageSelector(binding))
        binding.vpContent.registerOnPageChangeCallback(pageChangeCallback)
        binding.vpContent.adapter = MainPagerAdapter(this)
        // Swiping is disabled, so pages change only when selected in code.
        binding.vpContent.isUserInputEnabled = false
        viewModel.badgeVisible.observe(this, LivingBadgeObserver(this))
        sharedViewModel.updateInfo.observe(this, UpdateInfoObserver(this))
        //游客模式屏蔽badge
        if (!AppUtils.isGuest(this)) {
            viewModel.fetchLiveState()
        }

        // The dialog is shown only while the user has not agreed, and never to an activity that is
        // already finishing.
        if (!PrivacyManager.instance.isUserAgreed()) {
            protocolDialog = ProtocolDialog(this)
            protocolDialog?.setListener(PushProtocolCallback())
            if (!isFinishing) {
                protocolDialog?.show()
            }
        }
        sharedViewModel.checkUpdate()
        viewModel.badgeCount.observe(this, UnreadCountObserver(this))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(logoutReceiver, IntentFilter("action_user_login_invalid"))

        // Runs last, so a push that opens a live room does so after the views, observers and
        // logout receiver are in place.
        handlePushIntent()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver)
        binding.vpContent.unregisterOnPageChangeCallback(pageChangeCallback)
        // Dismissing a dialog that is still showing keeps it from outliving the activity's window.
        if (protocolDialog?.isShowing == true) {
            protocolDialog?.dismiss()
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes handlePushIntent read the new intent's extras instead of those of the
        // intent that first launched the activity.
        setIntent(intent)
        handlePushIntent()
    }
}

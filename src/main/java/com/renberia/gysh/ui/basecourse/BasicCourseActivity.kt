/*
 * Plays a live plan's course video. The static start launches it with a plan id and asks any
 * floating player to close. onCreate loads the plan's status for the signed-in user and hands
 * status and info updates to observers bound to this activity. Display-mode changes swap a
 * portrait or landscape fragment into the player holder, and the video view supplied to the base
 * player activity comes from the layout binding.
 */
package com.renberia.gysh.ui.basecourse

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import account.session.UserSession

import app.client.core.study.viewmodel.BehaviorViewModel
import app.course.playback.PlanInfoObserver
import app.course.playback.PlanStatusObserver
import app.course.playback.BaseLivePlanFragment
import app.course.playback.VideoFragmentLandscape
import app.course.playback.VideoFragmentPortrait
import app.course.points.viewmodel.LivePlanViewModel
import app.player.model.ScreenMode

import com.renberia.gysh.R
import com.renberia.gysh.databinding.ActivityBasicCourseBinding
import com.renberia.gysh.helper.WechatHelper
import com.renberia.gysh.ui.video.VodVideoActivity
import com.renberia.gysh.widget.CommonVideoView

import app.util.ViewUtils

class BasicCourseActivity : VodVideoActivity() {

    private lateinit var binding: ActivityBasicCourseBinding


    override fun getTag(): String {
        return tag2
    }

    private val tag2 = "BasicCourseActivity"

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_CODE = DEFAULT_VALUE

        @JvmStatic
        fun start(context: Context, livePlanId: Long) {
            // The activity is started before the close-float-window broadcast is sent. Inside the
            // inner apply, this is the new broadcast intent, not the launch intent.
            Intent(context, BasicCourseActivity::class.java).apply {
                putExtra("live_plan_id", livePlanId)
                context.startActivity(this)
                Intent().apply {
                    action = "action_close_float_window"
                    LocalBroadcastManager.getInstance(context).sendBroadcast(this)
                }
            }
        }
    }

    @JvmField
    var livePlanId = DEFAULT_VALUE.toLong()

    lateinit var livePlanViewModel: LivePlanViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBasicCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra leaves livePlanId at 0, and that 0 is still passed to
        // loadLivePlanStatus.
        livePlanId = intent.getLongExtra("live_plan_id", DEFAULT_VALUE.toLong())
        WechatHelper(this, this)
        livePlanViewModel = ViewModelProvider(this).get(LivePlanViewModel::class.java)
        val behaviorViewModel = ViewModelProvider(this).get(BehaviorViewModel::class.java)
        // Pins the windowed player's top and bottom to id 0, which is ConstraintLayout's parent
        // id.
        with(binding.viewPlayerLayer.windowLayoutParams) {
            topToTop = 0
            bottomToBottom = 0
        }
        val currentUser = UserSession.currentUser
        val userId = currentUser.userId

        // The observers are registered after the load is requested. LiveData still delivers a
        // value that was set earlier once the activity is started.
        livePlanViewModel.loadLivePlanStatus(userId, livePlanId)

        // Both observers receive this activity, so status and info updates can act on its views
        // and fragments.
        livePlanViewModel.livePlanStatus.observe(this, PlanStatusObserver<Any>(this))
        livePlanViewModel.livePlanInfo.observe(this, PlanInfoObserver<Any>(this))

    }

    override fun onDisplayModeChanged(mode: ScreenMode) {
        showMode(mode)
    }

    override fun getVideoView(): CommonVideoView {
        return binding.viewPlayerLayer
    }

    fun showMode(mode: ScreenMode) {
        // The when covers the two modes, WINDOW and FULLSCREEN. Each call builds a new fragment
        // that replaces whatever is in player_holder.
        val fragment: BaseLivePlanFragment = when (mode) {
            ScreenMode.WINDOW -> VideoFragmentPortrait()
            ScreenMode.FULLSCREEN -> VideoFragmentLandscape()
        }
        ViewUtils.replaceFragment(this, fragment, R.id.player_holder)
    }


}

package com.renberia.gysh.ui.basecourse

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import account.session.UserSession

import app.client.core.behavior.viewmodel.BehaviorViewModel
import app.course.playback.PlanInfoObserver
import app.course.playback.PlanStatusObserver
import app.client.core.ui.basecourse.VideoFragment
import app.course.playback.VideoFragmentLandscape
import app.course.playback.VideoFragmentPortrait
import app.course.points.viewmodel.LivePlanViewModel
import app.player.model.ScreenMode

import com.renberia.gysh.R
import com.renberia.gysh.databinding.ActivityBasicCourseBinding
import com.renberia.gysh.helper.WechatHelper
import com.renberia.gysh.ui.video.VodVideoActivity
import com.renberia.gysh.widget.CommonVideoView

import t.h.a.a.b.E

class BasicCourseActivity : VodVideoActivity() {

    private lateinit var binding: ActivityBasicCourseBinding


    override fun getTag(): String {
        return tag2
    }

    private val tag2 = "BasicCourseActivity"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var livePlanId = DEFAULT_VALUE.toLong()

    private lateinit var vmLivePlan: LivePlanViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBasicCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        livePlanId = intent.getLongExtra("live_plan_id", DEFAULT_VALUE.toLong())
        WechatHelper(this, this)
        vmLivePlan = ViewModelProvider(this).get(LivePlanViewModel::class.java)
        val behaviorViewModel = ViewModelProvider(this).get(BehaviorViewModel::class.java)
        with(binding.viewPlayerLayer.windowLayoutParams) {
            h = 0
            k = 0
        }
        val currentUser = UserSession.currentUser
        val userId = currentUser.userId

        vmLivePlan.loadLivePlanStatus(userId, livePlanId)

        vmLivePlan.livePlanStatus.observe(this, PlanStatusObserver(this))
        vmLivePlan.livePlanInfo.observe(this, PlanInfoObserver(this))

    }

    override fun onDisplayModeChanged(mode: ScreenMode) {
        showMode(mode)
    }

    override fun getVideoView(): CommonVideoView {
        return binding.viewPlayerLayer
    }

    private fun showMode(mode: ScreenMode) {
        val fragment: VideoFragment = when (mode) {
            ScreenMode.Portrait -> VideoFragmentPortrait()
            ScreenMode.Landscape -> VideoFragmentLandscape()
        }
        E(fragment, R.id.player_holder)
    }


}

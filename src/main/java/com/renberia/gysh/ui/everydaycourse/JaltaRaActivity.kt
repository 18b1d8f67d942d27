/*
 * Plays a day-lesson course video for a live plan id. start launches it and broadcasts a request
 * to close the floating window. onCreate sizes the windowed player and fetches the lesson detail
 * through the view model's service, and observers react to the resulting course detail and to the
 * player's play state. Display-mode changes swap portrait and landscape course fragments into the
 * player holder, and the status-bar overrides either hide the bar or show it with dark text.
 */
package com.renberia.gysh.ui.everydaycourse

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.renberia.gysh.R
import com.renberia.gysh.databinding.ActivityJaltaRaBinding
import com.renberia.gysh.ui.video.VodVideoActivity
import com.renberia.gysh.widget.CommonVideoView

import app.core.AppUtils
import app.file.WeChatShare
import app.jaltara.BaseCourseFragment
import app.jaltara.CourseDetailObserver
import app.jaltara.CoursePlayStateObserver
import app.jaltara.CourseVideoUrlObserver
import app.jaltara.CourseViewModel
import app.jaltara.JaltaRaDetailTransformer
import app.jaltara.LandscapeCourseFragment
import app.jaltara.PortraitCourseFragment
import app.player.model.ScreenMode
import app.ui.insets.ScreenUtils

import app.util.ViewUtils

class JaltaRaActivity : VodVideoActivity() {

    /**
     * Stays 0 when the launch intent has no live_plan_id extra, and the detail fetch still runs
     * with 0.
     */
    private var livePlanId = DEFAULT_VALUE.toLong()

    lateinit var vmCourse: CourseViewModel

    lateinit var wechatManager: WeChatShare

    private lateinit var binding: ActivityJaltaRaBinding

    companion object {

        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun start(context: Context, livePlanId: Long) {
            // Same launch order as BasicCourseActivity.start: start the activity first, then send
            // the local close-float-window broadcast.
            Intent(context, JaltaRaActivity::class.java).apply {
                putExtra("live_plan_id", livePlanId)
                context.startActivity(this)
                Intent().apply {
                    action = "action_close_float_window"
                    LocalBroadcastManager.getInstance(context).sendBroadcast(this)
                }
            }
        }
    }

    override fun onDisplayModeChanged(mode: ScreenMode) {
        val fragment: BaseCourseFragment = when (mode) {
            ScreenMode.WINDOW -> PortraitCourseFragment()
            ScreenMode.FULLSCREEN -> LandscapeCourseFragment()
        }
        ViewUtils.replaceFragment(this, fragment, R.id.player_holder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJaltaRaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        livePlanId = intent.getLongExtra("live_plan_id", DEFAULT_VALUE.toLong())
        wechatManager = WeChatShare(this)
        vmCourse = ViewModelProvider(this).get(CourseViewModel::class.java)

        // The windowed holder height is the status-bar height plus the ViewUtils.dp result for 44,
        // truncated to Int.
        val dp44 = ViewUtils.dp(this, 44f).toInt()
        val statusBarHeight = ScreenUtils.statusBarHeight(this)
        val halfTransparencyHeight: Int = statusBarHeight + dp44

        binding.viewPlayerLayer.setWindowHolderHeight(halfTransparencyHeight)


        // The detail request passes through JaltaRaDetailTransformer and AppUtils.switchIoToMain,
        // then goes to a CourseDetailObserver holding vmCourse. The courseDetail observed below is
        // read from that same view model.
        val dayLessonDetail = vmCourse.liveService
            .getDayLessonDetail(livePlanId).compose(JaltaRaDetailTransformer.instance)
        AppUtils.switchIoToMain(dayLessonDetail)
            .subscribe(CourseDetailObserver(vmCourse))

        vmCourse.courseDetail.observe(this, CourseVideoUrlObserver<Any>(this))
        // vmVodEvent comes from VodVideoActivity; its play state is observed alongside the course
        // detail.
        vmVodEvent.playState.observe(this, CoursePlayStateObserver<Any>(this))
    }


    override fun hideStatusBar() {
        // ImmersionBar applies its settings only when init() is called.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }


    override fun showStatusBar() {
        // Shows the bars again, with dark status-bar text.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }


    override fun getVideoView(): CommonVideoView {
        return binding.viewPlayerLayer
    }


}

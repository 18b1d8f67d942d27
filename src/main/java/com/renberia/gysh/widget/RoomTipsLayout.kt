/*
 * Shows tips from a queue one at a time, each with a content text and a button whose click handler
 * depends on the tip variant. enqueueTip appends to tipQueue and calls showNextTip, which fills
 * the views for the head tip and posts RoomTipsShowRunnable. A flag blocks further tips until
 * resetViews clears it. fadeOut drops every pending callback on the shared handler, then fades
 * alpha from 1 to 0 over 300 ms with RoomTipsAnimEndListener attached. Detaching resets the views,
 * empties the queue and stops the handler and both animators.
 */
package com.renberia.gysh.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.tabs.RoomTipsActionClick
import app.tabs.RoomTipsAnimEndListener
import app.tabs.RoomTipsCloseClick
import app.tabs.RoomTipsListener
import app.tabs.RoomTipsShowRunnable
import app.player.model.StreamType
import app.player.model.VideoQuality
import app.util.ViewUtils.cancelAnimator
import app.util.dp as dpToPx
import app.util.string as getString
import com.renberia.gysh.R
import com.renberia.gysh.databinding.ViewRoomTipsBinding

/**
 * RoomTipsLayout 提示视图
 *
 * 功能：
 * - 用于展示用户操作相关的提示（如清晰度切换、关闭提示）
 * - 支持提示队列和动画展示
 * - 通过回调通知用户操作事件
 */
class RoomTipsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // ViewBinding，用于操作布局中的控件
    private val binding = ViewRoomTipsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // 事件回调
    @JvmField var listener: TipActionListener = RoomTipsListener(context)

    /**
     * Bound to the main looper, and shared with fadeOut and onDetachedFromWindow, which both
     * remove every pending callback and message on it.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    /**
     * First in, first out: tips are appended at the end and taken from index 0.
     */
    private val tipQueue = mutableListOf<Tips>() // 待展示的提示队列

    /**
     * Set by showNextTip, and resetViews is the only member here that clears it, so queued tips
     * wait until a reset runs.
     */
    private var isTipShowing: Boolean = false // 当前是否有提示在展示

    /**
     * Public so it can be assigned from outside this class; it is only read here, to be cancelled
     * on detach.
     */
    @JvmField var quitAnimator: ObjectAnimator? = null

    private var hideAnimator: ObjectAnimator? = null // 提示消失动画

    companion object {
        const val DEFAULT_STATE: Int = 0

        /**
         * 渐变消失动画
         */
        @JvmStatic
        fun fadeOut(layout: RoomTipsLayout) {
            // Passing null removes every runnable and message on this handler, so nothing queued
            // there can fire during the fade.
            layout.handler.removeCallbacksAndMessages(null)

            // 创建渐变消失动画
            layout.hideAnimator = ObjectAnimator.ofFloat(layout, View.ALPHA, 1f, 0f)

            // 设置时长和结束监听
            layout.hideAnimator?.apply {
                duration = 300L
                addListener(RoomTipsAnimEndListener(layout))
            }
            layout.hideAnimator?.start()
        }
    }

    /**
     * 展示下一条提示
     */
    fun showNextTip() {
        // This guard keeps at most one tip on screen; enqueueTip relies on it, so repeated calls
        // just grow the queue.
        if (isTipShowing || tipQueue.isEmpty()) return// 已有提示在显示，或队列为空，直接返回

        isTipShowing = true// 标记正在显示

        val tip = tipQueue.removeAt(0)// 取出队首提示

        when (tip) {
            is Tips.TipItem -> {
                val quality = tip.quality
                val streamType = tip.type
                // Shadows the outer tip; the switch-quality template is filled with quality.name.
                val tip = String.format(
                    getString(R.string.tip_action_switch_quality),
                    quality.name
                )
                binding.tvTipsContent.text = tip
                binding.btnTipsButton.text = ""
                // The listener captures this tip's stream type and quality, not the queue head at
                // click time.
                binding.btnTipsButton.setOnClickListener(RoomTipsActionClick(this,streamType, quality))
            }

            is Tips.MobileNetworkTip -> {
                binding.tvTipsContent.text = getString(R.string.tip_action_close)
                binding.btnTipsButton.text = ""
                binding.btnTipsButton.setOnClickListener(RoomTipsCloseClick(this))
            }
        }

        //展示动画
        post(RoomTipsShowRunnable(this))
    }

    /**
     * 将提示加入队列并尝试展示
     * @param tips 提示事件类型（清晰度、关闭等）
     */
    fun enqueueTip(tips: Tips) {
        tipQueue.add(tips)
        showNextTip()
    }

    /**
     * Restores alpha, hides the view and shifts it 500 dp along x, then unbinds the button
     * listener so a stale tip's action cannot fire.
     */
    fun resetViews() {
        alpha = 1f
        isTipShowing = false
        visibility = INVISIBLE
        translationX = dpToPx(500f)

        binding.tvTipsContent.text = ""
        binding.btnTipsButton.text = ""
        binding.btnTipsButton.setOnClickListener(null)

    }

    /**
     * 视图从窗口分离时调用，清理动画和定时器
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resetting before clearing the queue keeps a late showNextTip from taking a stale tip.
        resetViews()
        tipQueue.clear()
        handler.removeCallbacksAndMessages(null)
        quitAnimator?.let { cancelAnimator(it) }
        hideAnimator?.let { cancelAnimator(it) }
    }

    /**
     * 提示事件类型
     */
    sealed class Tips {
        /**
         * 清晰度提示
         * @param type 切换的流类型
         * @param quality 目标清晰度
         */
        data class TipItem(
            val type: StreamType,
            val quality: VideoQuality
        ) : Tips()

        /**
         * 提示关闭
         */
        object MobileNetworkTip : Tips()
    }

    /**
     * A RoomTipsListener is the default implementation held in listener.
     */
    interface TipActionListener {
        fun onTipConfirm(type: StreamType, quality: VideoQuality)
        fun onTipDismissed()
    }
}

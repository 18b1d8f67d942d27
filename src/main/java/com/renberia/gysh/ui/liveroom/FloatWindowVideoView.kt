/*
 * Draggable floating video box: it inflates a layout holding a player view and handles touches
 * itself, turning finger movement into window positions and short presses into taps. While the
 * finger moves, the listener gets the screen position, measured below the status bar, that the
 * view's top-left corner should take. On release a tap is reported only if the finger travelled
 * less than the slop in total; moving the window is left to the listener.
 */
package com.renberia.gysh.ui.liveroom

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import app.live.room.handler.FloatWindowCloseClickListener
import app.live.room.handler.FloatWindowOpenClickListener
import app.ui.insets.ScreenUtils
import app.util.ViewUtils
import com.renberia.gysh.databinding.ViewFloatWindowVideoBinding
import com.tencent.rtmp.ui.TXCloudVideoView
import com.renberia.gysh.R
import kotlin.math.abs
import kotlin.math.sqrt

class FloatWindowVideoView(context: Context) : FrameLayout(context, null, 0) {

    interface FloatWindowListener {
        fun onDrag(changedX : Float, changedY : Float)
        fun onClose()
        fun onTap()
    }

    var listener : FloatWindowListener? = null

    /**
     * Lazy, so it first binds on the line after the layout is inflated in init; binding before
     * that would find none of the layout's child views.
     */
    private val binding by lazy { ViewFloatWindowVideoBinding.bind(this) }  // 视图绑定

    val playerView: TXCloudVideoView get() = binding.videoView  // 直播播放视图

    private val touchSlop = ViewUtils.dpToPx(context, 2F)  // 判定为点击的最大移动距离（2dp）
    private val statusBarHeight = ScreenUtils.getStatusBarHeight(context)  // 获取状态栏高度
    private var touchX = 0F  // 手指按下时的x坐标
    private var touchY = 0F  // 手指按下时的y坐标
    private var rawX = 0F  // 手指当前距离屏幕左边的距离
    private var rawY = 0F  // 手指当前距离屏幕顶部的距离
    private var downRawX = 0F  // 手指第一次按下时距离屏幕左边的距离
    private var downRawY = 0F  // 手指第一次按下时距离屏幕顶部的距离
    private var upRawX = 0F  // 手指最终抬起时距离屏幕左边的距离
    private var upRawY = 0F  // 手指最终抬起时距离屏幕顶部的距离

    init {
        LayoutInflater.from(context).inflate(R.layout.view_float_window_video, this)
        binding.imageView.setOnClickListener(FloatWindowOpenClickListener(this))
        setBackgroundResource(R.drawable.bg_login_sheet)
        setOnClickListener(FloatWindowCloseClickListener(this))
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
                rawX = event.rawX
                rawY = event.rawY - statusBarHeight
                downRawX = event.rawX
                downRawY = event.rawY - statusBarHeight
            }
            MotionEvent.ACTION_MOVE -> {
                rawX = event.rawX
                rawY = event.rawY - statusBarHeight
                // The raw finger position minus the touch offset inside the view. For example, the
                // finger is at raw (300, 560) with a 60px status bar and was pressed 40px from the
                // view's left and 30px from its top, which gives onDrag(260, 470).
                listener?.onDrag(rawX - touchX, rawY - touchY)
            }
            MotionEvent.ACTION_UP -> {
                upRawX = event.rawX
                upRawY = event.rawY - statusBarHeight
                val distanceX = abs(upRawX - downRawX)
                val distanceY = abs(upRawY - downRawY)
                // Straight-line travel from down to up. With a slop of 2dp, which is 6px at
                // density 3, a release 3px right and 4px down (distance 5) is a tap, while one 6px
                // right is not.
                if (sqrt(distanceX * distanceX + distanceY * distanceY) < touchSlop) {
                    listener?.onTap()
                }
            }
        }
        // Every event is consumed, so the whole gesture from down to up is delivered here.
        return true
    }
}

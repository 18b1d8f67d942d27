/*
 * Video control overlay built on ConstraintLayout: the constructor reads a layout mode attribute,
 * inflates one of three layouts, binds the child views it needs and attaches click and seek
 * listeners to them. Callers then push playback state in through updateDuration, updateProgress
 * and updateControlIcon, and fill the top and bottom button rows from Action values, which
 * findTopButton later finds again by their key tag. setOnVideoUiUiListener swaps the tap handler
 * on the video area for one that also reports panel visibility, and adds a long press. tryPlay
 * asks uiListener first and falls back to the widget's own playing look when the listener is
 * absent or returns false.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.children
import app.file.TimeUtil
import app.player.model.VodPlayState
import app.tabs.SeekBarListener
import app.util.dp as dpToPx
import app.util.getColorCompat
import com.renberia.gysh.R
import unnamed.VideoControlToggleListener

class VideoUiLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Read from index 0 of the styleable: 1 (the default) inflates the common layout, 2 the centre
     * one and 3 the tiny one. Only mode 1 gets the ratio-based height in onMeasure.
     */
    private var layoutMode = 1
    var onVideoUiUiListener: OnVideoUiListener? = null

    private lateinit var holderWindowView: View
    private lateinit var btnVideoControl: ImageView
    private lateinit var sbVideoProgress: SeekBar
    private lateinit var tvVideoProgress: TextView
    private lateinit var tvVideoDuration: TextView
    lateinit var tvNetErrorTips: TextView
    private lateinit var layoutTopBtn: LinearLayout
    private lateinit var layoutBottomBtn: LinearLayout
    lateinit var controlGroup: Group

    @JvmField var enabled = false

    enum class ButtonTheme {
        NORMAL,
        LIGHT,
        DARK,
    }

    /**
     * Describes one button. key becomes the view's tag so findTopButton can locate it, visibility
     * takes a View visibility constant, and theme only affects buttons in the top row.
     */
    data class Action(
            val key: String,
            val text: String,
            val visibility: Int = View.VISIBLE,
            val theme: ButtonTheme = ButtonTheme.NORMAL,
            val listener: View.OnClickListener? = null
    )

    init {
        val typedArr = context.obtainStyledAttributes(attrs, R.styleable.VideoUiLayout)
        layoutMode = typedArr.getInt(0, 1)
        typedArr.recycle()

        /**
         * A mode other than 1, 2 or 3 inflates nothing, so the first findViewById below returns
         * null and the !! throws.
         */
        when (layoutMode) {
            1 -> LayoutInflater.from(context).inflate(R.layout.layout_common_video, this)
            2 -> LayoutInflater.from(context).inflate(R.layout.layout_center_video, this)
            3 -> LayoutInflater.from(context).inflate(R.layout.layout_tiny_video, this)
        }

        /**
         * Every one of the three layouts must contain all of these ids, or construction fails at
         * the !!.
         */
        holderWindowView = findViewById<View>(R.id.holder_video_view)!!
        btnVideoControl = findViewById<ImageView>(R.id.btn_video_control)!!
        sbVideoProgress = findViewById<SeekBar>(R.id.sb_video_progress)!!
        tvVideoProgress = findViewById<TextView>(R.id.tv_video_progress)!!
        tvVideoDuration = findViewById<TextView>(R.id.tv_video_duration)!!
        tvNetErrorTips = findViewById<TextView>(R.id.tv_net_error_tips)!!
        layoutTopBtn = findViewById<LinearLayout>(R.id.layout_top_btn)!!
        layoutBottomBtn = findViewById<LinearLayout>(R.id.layout_bottom_btn)!!
        controlGroup = findViewById<Group>(R.id.group_video_ui_control)!!

        /**
         * The same listener type serves three views, told apart by index 0, 1 or 2, and each
         * instance is given this layout.
         */
        btnVideoControl.setOnClickListener(VideoControlToggleListener(0, this))
        sbVideoProgress.setOnSeekBarChangeListener(SeekBarListener(this))
        tvNetErrorTips.setOnClickListener(VideoControlToggleListener(1, this))
        holderWindowView.setOnClickListener(VideoControlToggleListener(2, this))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // In the common layout the height follows a 16:9 ratio unless it is given exactly
        if (layoutMode == 1) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // For example, a width of 1080 px with an AT_MOST or UNSPECIFIED height gives 1080 /
            // 1.777… = 607.5, which truncates to 607 px.
            val height = MeasureSpec.getMode(heightMeasureSpec).let { mode ->
                if (mode == MeasureSpec.EXACTLY) {
                    MeasureSpec.getSize(heightMeasureSpec)
                } else {
                    (width / (16f / 9f)).toInt()
                }
            }
            // This replaces only this view's own size; super has already measured the children
            // against the original specs.
            setMeasuredDimension(width, height)
        }
    }

    /**
     * Throws NoSuchElementException when no button carries the key, and with duplicate keys the
     * first match wins. The cast holds because setTopButtonArea only adds TextViews.
     */
    fun findTopButton(key: String) = layoutTopBtn.children.first { it.tag == key } as TextView

    fun setTopButtonArea(vararg actions: Action) {
        // Each call rebuilds the whole row, so buttons, tags and listeners from an earlier call
        // are dropped.
        layoutTopBtn.removeAllViews()
        actions.forEach { action ->
            val button = TextView(context)
            // Fixed 50 × 30 dp buttons, each followed by a 10 dp gap.
            val layoutParams = LinearLayout.LayoutParams(dpToPx(50).toInt(), dpToPx(30).toInt())
            layoutParams.marginEnd = dpToPx(10f).toInt()
            button.tag = action.key
            button.layoutParams = layoutParams
            button.gravity = Gravity.CENTER
            button.text = action.text
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            when (action.theme) {
                // DARK is drawn exactly like NORMAL.
                ButtonTheme.NORMAL, ButtonTheme.DARK -> {
                    button.setTextColor(context.getColorCompat(R.color.common_text_white))
                    button.setBackgroundResource(R.drawable.bg_video_ui_button)
                }
                ButtonTheme.LIGHT -> {
                    button.setTextColor(context.getColorCompat(R.color.common_text_black))
                    button.setBackgroundResource(R.drawable.bg_video_ui_button_light)
                }
            }
            button.visibility = action.visibility
            button.setOnClickListener(action.listener)
            layoutTopBtn.addView(button)
        }
    }

    fun setBottomButtonArea(vararg actions: Action)  {
        layoutBottomBtn.removeAllViews()
        actions.forEach { action ->
            val button = TextView(context)
            // -2 is WRAP_CONTENT, so bottom buttons size to their text, and the row ignores each
            // Action's theme.
            val layoutParams = LinearLayout.LayoutParams(-2, -2)
            layoutParams.marginEnd = dpToPx(10f).toInt()
            button.tag = action.key
            button.layoutParams = layoutParams
            button.text = action.text
            button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            button.setTextColor(context.getColorCompat(R.color.common_text_white))
            button.visibility = action.visibility
            button.setOnClickListener(action.listener)
            layoutBottomBtn.addView(button)
        }
    }

    fun updateControlIcon(state: VodPlayState) {
        when (state) {
            VodPlayState.PLAYING -> {
                btnVideoControl.setImageResource(R.drawable.ic_video_pause)
            }
            // Any other state leaves the current icon as it is.
            VodPlayState.PAUSE, VodPlayState.STOP -> {
                btnVideoControl.setImageResource(R.drawable.ic_video_play)
            }
            else -> {}
        }
    }

    fun updateDuration(duration: Int) {
        // Setting max here gives updateProgress values the same unit as the duration. A SeekBar
        // clamps progress to max, so call this before updateProgress.
        tvVideoDuration.text = TimeUtil.formatDuration(TimeUtil.INSTANCE, duration, true, 2)
        sbVideoProgress.max = duration
    }

    fun updateProgress(progress: Int) {
        tvVideoProgress.text = TimeUtil.formatDuration(TimeUtil.INSTANCE, progress, true, 2)
        sbVideoProgress.progress = progress
    }

    /** The gesture listener of the basic course's player screens. */
    var uiListener: UiListener? = null

    /**
     * A long press on the video asks for the speed-up; a tap still toggles the controls and then
     * tells the listener whether they are shown.
     */
    fun setOnVideoUiUiListener(listener: UiListener) {
        // The click handler set in init is replaced by a wrapper around a new toggle listener. The
        // wrapper reports controlGroup's visibility as it stands right after the toggle has run.
        uiListener = listener
        // The listener's result decides whether the long press is consumed. When it returns false,
        // releasing the press can still fire the click handler below.
        holderWindowView.setOnLongClickListener { listener.onLongPressSpeedUp() }
        val toggle = VideoControlToggleListener(2, this)
        holderWindowView.setOnClickListener {
            toggle.onClick(it)
            listener.onPanelVisibleChanged(controlGroup.visibility == View.VISIBLE)
        }
    }

    /** The progress row (seek bar and times) shows with this alpha, 0 hiding it. */
    fun setCenterProgressVisible(alpha: Float) {
        sbVideoProgress.alpha = alpha
        tvVideoProgress.alpha = alpha
        tvVideoDuration.alpha = alpha
    }

    fun setCenterStartClickEnable(enable: Boolean) {
        // A disabled start button ignores clicks but stays visible.
        btnVideoControl.isEnabled = enable
    }

    /** Shows or hides the centre start button. */
    fun setVisibilityCenterEdgePart(visibility: Int) {
        btnVideoControl.visibility = visibility
    }

    /**
     * Asks the listener to play; when it does not take the click, the widget turns to its playing
     * look (progress shown, start button hidden).
     */
    fun tryPlay() {
        // A true result means the listener handled the play, so the widget's look stays unchanged.
        // A null listener counts as false.
        if (uiListener?.onClickPlay() == true) return
        setCenterProgressVisible(1f)
        setVisibilityCenterEdgePart(View.GONE)
    }

    /** The position and duration of the video while a drag is under way. */
    class VideoTimeInfo(val position: Int, val duration: Int)

    /**
     * This class calls only onClickPlay, onLongPressSpeedUp and onPanelVisibleChanged. The drag
     * callbacks come in left, centre and right groups of start, dragging and stop, and each
     * carries a position percentage and a VideoTimeInfo.
     */
    interface UiListener {
        fun onClickPlay(): Boolean

        fun onLongPressSpeedUp(): Boolean

        fun onPanelVisibleChanged(newVisible: Boolean)

        fun onLeftStartDrag()

        fun onLeftDragging(posPercent: Float, info: VideoTimeInfo): Boolean

        fun onLeftStopDrag(posPercent: Float, info: VideoTimeInfo): Boolean

        fun onCenterStartDrag()

        fun onCenterDragging(posPercent: Float, info: VideoTimeInfo): Boolean

        fun onCenterStopDrag(posPercent: Float, info: VideoTimeInfo): Boolean

        fun onRightStartDrag()

        fun onRightDragging(posPercent: Float, info: VideoTimeInfo): Boolean

        fun onRightStopDrag(posPercent: Float, info: VideoTimeInfo): Boolean
    }

    /**
     * This class stores onVideoUiUiListener but calls none of these methods itself.
     */
    interface OnVideoUiListener {

        fun onProgressChanged(progress: Int, fromUser: Boolean)

        fun onControlClick()

        fun onStartTrackingTouch(seekBar: SeekBar)

        fun onStopTrackingTouch(seekBar: SeekBar)

        fun onHolderClick()

        fun onNetErrorClick()

        fun onFullscreenClick()
    }
}

/*
 * Hosts the video player view and switches its layout params between a 16:9 window box and full
 * screen. Both param objects are built once in init and reused: applyLayoutForMode swaps which one
 * the player view holds, and setWindowHolderHeight changes the window params in place. It starts
 * in WINDOW mode.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.player.model.ScreenMode
import app.ui.insets.ScreenUtils
import com.renberia.gysh.R
import com.renberia.gysh.databinding.ViewCommonVideoBinding
import com.tencent.rtmp.ui.TXCloudVideoView

class CommonVideoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    private val binding: ViewCommonVideoBinding
    val windowLayoutParams: LayoutParams
    private val fullLayoutParams: LayoutParams
    val playerView: TXCloudVideoView
        get() = binding.viewTxCloudVideo

    init {
        LayoutInflater.from(context).inflate(R.layout.view_common_video, this)

        binding = ViewCommonVideoBinding.bind(this)
        val screenMode = ScreenMode.WINDOW
        // The shorter screen side is taken as the width, e.g. 1080 x 2340 gives 1080 / (16/9) =
        // 607 px.
        val height = (ScreenUtils.screenHeight(this).coerceAtMost(ScreenUtils.getScreenWidth(this)) / (16f / 9f)).toInt()
        windowLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height)
        windowLayoutParams.topToTop = LayoutParams.PARENT_ID
        fullLayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        applyLayoutForMode(screenMode)
    }

    fun hideLoading() {
        binding.viewVideoLoading.visibility = GONE
    }

    fun showLoading() {
        binding.viewVideoLoading.visibility = VISIBLE
    }

    fun applyLayoutForMode(screenMode: ScreenMode) {
        when (screenMode) {
            ScreenMode.WINDOW -> {
                binding.viewTxCloudVideo.layoutParams = windowLayoutParams
            }

            // Any other ScreenMode value leaves the current params in place.
            ScreenMode.FULLSCREEN -> {
                binding.viewTxCloudVideo.layoutParams = fullLayoutParams
            }

            else -> {}
        }
    }

    /**
     * The margin is written into the window params object, which the player view holds in WINDOW
     * mode, so it applies on that view's next layout.
     */
    fun setWindowHolderHeight(height: Int) {
        windowLayoutParams.topMargin = height
    }
}

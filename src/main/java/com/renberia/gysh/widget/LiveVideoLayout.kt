/*
 * Builds its two children in code, a TXCloudVideoView filling the layout and a centred
 * ProgressBar, and exposes them through binding. setScreenMode rewrites the video view's height
 * and top margin. setWindowHolderHeight stores a new margin and reapplies the current mode, so the
 * two may be called in either order.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.player.model.ScreenMode
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * The live room's player area: the video view with a loading mark over it. In window mode the video
 * is 16:9 below the title holder; in fullscreen it fills the room.
 */
class LiveVideoLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    class Views(val videoView: TXCloudVideoView, val loadingView: ProgressBar)

    val binding: Views
    private var holderHeight = 0
    private var mode = ScreenMode.WINDOW

    init {
        val videoView = TXCloudVideoView(context)
        val loadingView = ProgressBar(context)
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        binding = Views(videoView, loadingView)
        // Starts hidden and in window mode. holderHeight is still 0, so the video sits at the top
        // until a height is given.
        hideLoading()
        setScreenMode(ScreenMode.WINDOW)
    }

    fun getPlayerView(): TXCloudVideoView = binding.videoView

    fun showLoading() {
        binding.loadingView.visibility = VISIBLE
    }

    fun hideLoading() {
        binding.loadingView.visibility = GONE
    }

    fun setWindowHolderHeight(height: Int) {
        holderHeight = height
        setScreenMode(mode)
    }

    fun setScreenMode(mode: ScreenMode) {
        this.mode = mode
        val metrics = resources.displayMetrics
        val params = binding.videoView.layoutParams as LayoutParams
        if (mode == ScreenMode.WINDOW) {
            // Uses the shorter screen side over 16:9, so rotation does not change it; e.g. 1080 by
            // 2340 gives 1080 / 1.778 = 607 px.
            params.height = (metrics.widthPixels.coerceAtMost(metrics.heightPixels) / (16f / 9f)).toInt()
            params.topMargin = holderHeight
        } else {
            params.height = LayoutParams.MATCH_PARENT
            params.topMargin = 0
        }
        binding.videoView.layoutParams = params
    }
}

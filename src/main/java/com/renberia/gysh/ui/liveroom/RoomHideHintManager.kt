/*
 * Shows a hint text at most once per screen mode, keeping a flag for each mode in MMKV, and fades
 * it out four seconds later. A lifecycle observer on the owner cancels the fade and drops the
 * delayed start. In fullscreen, a HintPositionUpdater is also posted to the hint view at
 * construction.
 */
package com.renberia.gysh.ui.liveroom

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.MmkvStore
import app.live.room.handler.HideHintAnimatorListener
import app.live.room.handler.HintPositionUpdater
import app.player.model.ScreenMode
import app.util.ViewUtils

/**
 * 提示动画管理器
 * * 核心功能：
 * 1.  控制提示文本显示 4 秒后淡出。
 * 2.  使用 MMKV 确保每个屏幕模式只显示一次。
 */
class RoomHideHintManager(
    owner: LifecycleOwner,
    private val displayMode: ScreenMode,
    @JvmField val hintView: TextView,
    @JvmField val anchorView: View?
) {

    private var fadeAnimator: ObjectAnimator? = null
    private val handler = Handler(Looper.getMainLooper())

    init {
        // 监听生命周期，在 UI 销毁时清理动画和回调
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                fadeAnimator?.let { ViewUtils.cancelAnimator(it) }
                handler.removeCallbacksAndMessages(null)
            }
        })
        if (displayMode == ScreenMode.FULLSCREEN) {
            hintView.post(HintPositionUpdater(this))
        }
    }

    /**
     * 显示提示文本，并设置 4 秒后自动淡出。
     * 仅在首次调用时执行操作。
     */
    fun showHint() {
        // 非首次显示
        if (when (displayMode) {
                // Used as an expression, this when must cover every ScreenMode, so a new mode
                // needs its own key here and in the encode below.
                ScreenMode.WINDOW -> MmkvStore.getMmkv().getBoolean("key_show_live_portrait_hide_hint", false)
                ScreenMode.FULLSCREEN -> MmkvStore.getMmkv().getBoolean("key_show_live_landscape_hide_hint", false)
            }) return
        hintView.setVisibility(View.VISIBLE)
        when (displayMode) {
            // The flag is written before the delay, so a hint cut short by destruction still
            // counts as shown.
            ScreenMode.WINDOW -> MmkvStore.getMmkv().encode("key_show_live_portrait_hide_hint", true)
            ScreenMode.FULLSCREEN -> MmkvStore.getMmkv().encode("key_show_live_landscape_hide_hint", true)
        }
        // Starts 4000 ms after the hint appears, and alpha then goes from 1 to 0 over 300 ms.
        // Because onDestroy removes the handler's callbacks, the fade never starts after the UI is
        // gone.
        handler.postDelayed({
            // 创建淡出动画
            fadeAnimator = ObjectAnimator.ofFloat(hintView, View.ALPHA, 1f, 0f)
            fadeAnimator?.duration = 300
            fadeAnimator?.addListener(HideHintAnimatorListener(this))
            fadeAnimator?.start()
        }, 4000)
    }
}

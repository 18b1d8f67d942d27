/*
 * An abstract activity that owns at most one VodPlayer and links it to a PlayerViewModel and to
 * the activity lifecycle. loadVideo replaces any earlier player. It wires a listener that pushes
 * play state, position and duration into the view model and shows toasts on errors, then starts
 * loading the url. When the player reports it is ready, playback continues only if the activity is
 * in the foreground, and onResume and onPause apply the same rule. onCreate must run before
 * loadVideo, because the listener writes into vmVodEvent. Subclasses supply the video view.
 */
package com.renberia.gysh.ui.video

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.course.points.viewmodel.PlayerViewModel
import app.listener.SizeListener
import app.player.model.PlayerCommand
import app.player.model.Release
import app.player.model.Resume
import app.player.model.ScreenMode
import app.player.model.Seek
import app.player.model.SetSpeed
import app.player.model.Stop
import app.player.model.VodPlayState
import app.video.VodPlaybackStateObserver
import com.renberia.gysh.base.BaseVideoActivity
import com.renberia.gysh.widget.CommonVideoView
import media.model.player.VodPlayer

abstract class VodVideoActivity: BaseVideoActivity() {

    private val logTag: String = "BaseVodVideoActivity"

    companion object {
        const val NO_ERROR_CODE = 0

    }

    /**
     * Nullable because loadVideo and onExit clear it, so every use goes through a safe call and
     * does nothing once it has been dropped.
     */
    var player: VodPlayer? = null
    /**
     * Assigned in onCreate, and listener callbacks from loadVideo write into it, so using it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var vmVodEvent: PlayerViewModel
    /**
     * Holds the last mode passed to setDisplayMode, and onBackPressed reads it.
     */
    private var displayMode: ScreenMode = ScreenMode.WINDOW
    /**
     * True between onResume and onPause, which keeps a ready event from starting playback while
     * the activity is in the background.
     */
    var resumed = false
    override fun getTag(): String {
        return logTag
    }

    abstract fun getVideoView(): CommonVideoView

    fun handleAction(action: PlayerCommand) {
        when (action) {
            is Stop -> player?.resume()
            is Resume -> player?.run {
                // When the player has no url, it calls the listener's onCancel instead of playing,
                // and loadVideo's listener turns that into a load-failure toast.
                url?.let { play(it) } ?: listener?.onCancel()
            }
            is Release -> player?.pause()
            is Seek -> player?.run {
                // Keep the target position within 0..duration
                player.seek(
                    if (action.position > duration) duration else action.position.coerceAtLeast(0)
                )
            }
            is SetSpeed -> player?.run {
                // Records the chosen speed on the player first, then applies its multiplier as the
                // actual playback rate.
                speed = action.speed
                player.setRate(action.speed.multiplier)
            }
        }
    }

    fun loadVideo(vodUrl: String) {
        // Stops the previous player and drops it before a new one is bound to the same player
        // view, so two players never drive that view.
        player?.stop()
        player = null
        player = VodPlayer(this, getVideoView().playerView).also {
            it.listener = object : SizeListener {
                override fun onMessage(code: Int, message: String) {
                    showToast("播放异常 : $code-${message}")
                }

                override fun bind(vodPlayState: VodPlayState) {
                    // The view model's playState is observed in onCreate, so each state the player
                    // reports reaches that observer.
                    vmVodEvent.playState.value = vodPlayState
                }

                override fun onSizeChanged(position: Int, duration: Int) {
                    // Both values are stored as the player reports them, so the Seek clamp in
                    // handleAction works in the same units.
                    vmVodEvent.position.value = position
                    vmVodEvent.duration.value = duration
                }

                override fun onFinish() {}

                override fun onStart() {}

                override fun onCancel() {
                    showToast("加载视频资源失败,请稍后重试")
                }

                override fun onReady() {
                    // Playback starts here only if the activity is resumed and the state is in
                    // range.
                    startPlaybackIfReady()
                }
            }
        }
        player?.play(vodUrl)
    }

    // Resumes only while in the foreground and the player is between PREPARE and COMPLETE
    fun startPlaybackIfReady() {
        val state = player?.state ?: return
        if (!resumed) return
        if (state < VodPlayState.PREPARE || state >= VodPlayState.COMPLETE) return
        player?.resume()
    }

    open fun onDisplayModeChanged(mode: ScreenMode) {}

    fun setDisplayMode(mode: ScreenMode) {
        val commonVideoView = getVideoView()
        // The window mode is applied first, then the view layout, then the subclass hook, and the
        // mode is recorded last.
        applyScreenMode(mode)
        commonVideoView.applyLayoutForMode(mode)
        onDisplayModeChanged(mode)
        displayMode = mode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts in window mode, which matches the initial value of displayMode.
        applyScreenMode(ScreenMode.WINDOW)
        vmVodEvent = ViewModelProvider(this).get(PlayerViewModel::class.java)
        vmVodEvent.playState.observe(this, VodPlaybackStateObserver<Any>(this))
    }

    override fun onBackPressed() {
        // In fullscreen, Back returns to window mode instead of leaving the activity.
        if (displayMode == ScreenMode.FULLSCREEN) {
            setDisplayMode(ScreenMode.WINDOW)
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Covers a player that became ready while the activity was paused.
        startPlaybackIfReady()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        val state = player?.state ?: return
        // Uses the same state range as startPlaybackIfReady, so players before PREPARE or at
        // COMPLETE or later are left untouched.
        if (state < VodPlayState.PREPARE || state >= VodPlayState.COMPLETE) return
        player?.pause()
    }

    override fun onExit() {
        // After this, every player call in the activity becomes a no-op until loadVideo runs
        // again.
        player?.stop()
        player = null
    }


}

/*
 * Plays a voice review with one MediaPlayer created in init, swapping the play and replay icons.
 * startPlayback runs VoiceProgressTask on a Timer every 20 ms, and mainHandler can post work to
 * the main thread. Pausing or detaching cancels the timer and drops pending handler messages.
 */
package com.renberia.gysh.ui.review

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.review.VoiceProgressTask
import com.renberia.gysh.R
import com.renberia.gysh.databinding.ViewReviewVoiceBinding
import java.util.Timer

class ReviewVoiceLayout(context: Context) :
    ConstraintLayout(context, null, 0) {

    @JvmField val binding: ViewReviewVoiceBinding
    @JvmField val mediaPlayer: MediaPlayer
    @JvmField val mainHandler: Handler
    /**
     * Non-null only from startPlayback until a pause or detach.
     */
    private var progressTimer: Timer? = null
    @JvmField var playing: Boolean = false
    /**
     * Reset to 0 on every start.
     */
    @JvmField var playPosition: Int = 0
    @JvmField var paused: Boolean = false
    @JvmField var listener: PlaybackListener? = null

    interface PlaybackListener {
        fun onStarted()
        fun onProgress(layout: ReviewVoiceLayout)
    }

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_review_voice, this)
        binding = ViewReviewVoiceBinding.bind(this)
        mediaPlayer = MediaPlayer()
        mainHandler = Handler(Looper.getMainLooper())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After release the player cannot be reused, so this layout cannot play again once it is
        // detached.
        mediaPlayer.stop()
        mediaPlayer.release()
        progressTimer?.cancel()
        progressTimer = null
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun pausePlayback() {
        binding.icon.setImageResource(R.drawable.icon_play_audio)
        // The player keeps its position, but the timer and any queued main-thread messages are
        // discarded.
        mediaPlayer.pause()
        progressTimer?.cancel()
        progressTimer = null
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun startPlayback() {
        binding.icon.setImageResource(R.drawable.icon_replay)
        listener?.onStarted()
        mediaPlayer.start()
        playPosition = 0
        progressTimer = Timer().apply {
            // The first run has no delay, and further runs follow every 20 ms on the Timer's own
            // thread.
            schedule(VoiceProgressTask(this@ReviewVoiceLayout), 0, 20L)
        }
    }
}

package app.course.points.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.player.model.PlaySpeed
import app.player.model.VideoQuality
import app.player.model.VodPlayState

class PlayerViewModel : BaseViewModel() {
    @JvmField val pointList = MutableLiveData<List<VideoQuality>>()

    @JvmField val currentBean = MutableLiveData<VideoQuality?>()

    /**
     * Starts as IDLE so observers see a defined state before playback begins.
     */
    @JvmField val playState = MutableLiveData<VodPlayState>(VodPlayState.IDLE)

    @JvmField val position = MutableLiveData<Int>()

    @JvmField val duration = MutableLiveData<Int>()

    /**
     * Starts at normal speed so the speed control shows a selection before the user picks one.
     */
    @JvmField val speedMode = MutableLiveData<PlaySpeed>(PlaySpeed.SPEED_NORMAL)

    /** The play source a screen starts (ON_CREATE with index and URL) or drops (ON_DESTROY). */
    @JvmField val playSourceChanges = MutableLiveData<LivePlanViewModel.PlaySourceChanges>()

    /** Fires when a screen leaves its play source, right after the ON_DESTROY change. */
    @JvmField val sourceClosed = MutableLiveData<Unit>()

    /** Fires each time the player starts playing. */
    @JvmField val playStarted = MediatorLiveData<Unit>().apply {
        addSource(playState) { if (it == VodPlayState.PLAYING) value = Unit }
    }

    /** Fires each time playback ends, completed or stopped. */
    @JvmField val playEnded = MediatorLiveData<Unit>().apply {
        addSource(playState) { if (it == VodPlayState.COMPLETE || it == VodPlayState.STOP) value = Unit }
    }

    fun setCurrentBean(bean: VideoQuality) {
        currentBean.value = bean
    }
}

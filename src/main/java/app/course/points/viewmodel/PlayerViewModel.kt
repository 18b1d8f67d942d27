package app.course.points.viewmodel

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

    fun setCurrentBean(bean: VideoQuality) {
        currentBean.value = bean
    }
}

/*
 * Holds a player's quality list, the chosen quality and the play state as LiveData; selectBean
 * uses setValue, so it must be called on the main thread.
 */
package app.course.points.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.player.model.PlayState
import app.player.model.VideoQuality

class CourseLiveViewModel : BaseViewModel() {
    @JvmField val courseListLiveData: MutableLiveData<List<VideoQuality>> = MutableLiveData()
    @JvmField val selectedBeanLiveData: MutableLiveData<VideoQuality> = MutableLiveData()
    @JvmField val infoLiveData: MutableLiveData<PlayState> = MutableLiveData()

    fun selectBean(bean: VideoQuality) {
        selectedBeanLiveData.value = bean
    }
}

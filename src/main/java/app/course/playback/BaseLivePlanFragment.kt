package app.course.playback

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.course.points.viewmodel.LivePlanViewModel
import app.course.points.viewmodel.PlayerViewModel
import app.video.VodBaseFragment

open class BaseLivePlanFragment : VodBaseFragment() {

    lateinit var vmLivePlan: LivePlanViewModel

    /** The activity's player view model (play state and the play events), under the screens' name. */
    val vodEventViewModel: PlayerViewModel get() = vmVodEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is scoped to the activity, so fragments in one activity share the same
        // LivePlanViewModel.
        vmLivePlan = ViewModelProvider(requireActivity()).get(LivePlanViewModel::class.java)
    }

    fun resumePlayback() = resumeVideo()

    fun pausePlayback() = pauseVideo()
}

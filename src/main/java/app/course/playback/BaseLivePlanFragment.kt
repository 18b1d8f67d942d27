package app.course.playback

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.course.points.viewmodel.LivePlanViewModel
import app.video.VodBaseFragment

open class BaseLivePlanFragment : VodBaseFragment() {

    lateinit var vmLivePlan: LivePlanViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is scoped to the activity, so fragments in one activity share the same
        // LivePlanViewModel.
        vmLivePlan = ViewModelProvider(requireActivity()).get(LivePlanViewModel::class.java)
    }
}

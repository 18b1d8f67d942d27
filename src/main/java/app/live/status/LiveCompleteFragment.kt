/*
 * Hosts the screen a live room shows once the session is over. onCreate reads the playback flag
 * from the arguments before any view exists. onCreateView then sets the binding, which
 * onViewCreated needs for its click listener. onViewCreated starts a statistics request that runs
 * on the IO thread and is delivered on the main thread, then subscribes observers, each given this
 * fragment, to the room info and statistics LiveData of the shared plan view model.
 */
package app.live.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.AppUtils
import app.course.points.viewmodel.StatisticObserver
import app.course.points.viewmodel.StatisticTransformer
import app.liveroom.base.LiveRoomBaseFragment
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentLiveCompleteBinding

class LiveCompleteFragment: LiveRoomBaseFragment(){

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLiveCompleteBinding

    @JvmField
    var canPlayback = false

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments bundle was set, and a
        // missing key yields false.
        canPlayback = requireArguments().getBoolean("key_can_playback")
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLiveCompleteBinding.bind(inflater.inflate(R.layout.fragment_live_complete, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener(ShareClickListener(this))

        // Load the statistics of this plan and hand the parsed result to the view model
        AppUtils.switchIoToMain(
            planViewModel.liveService.getStatisticInfo(livePlanId)
                .compose(StatisticTransformer.INSTANCE)
        ).subscribe(StatisticObserver(planViewModel))

        // Tied to viewLifecycleOwner, so both observers detach when the view is destroyed and do
        // not pile up when the view is recreated.
        planViewModel.liveRoomInfo.observe(viewLifecycleOwner, RoomTitleObserver(this))
        planViewModel.statisticInfo.observe(viewLifecycleOwner, StatisticsObserver(this))
    }
}

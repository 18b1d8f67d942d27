/*
 * Shows a bottom sheet that lists video qualities in window mode and marks the current one.
 * onCreate reads the list and the current quality from the arguments. onViewCreated builds a fresh
 * PlanListAdapter, fills it and hands taps to PortraitQualityItemListener, which reads current so
 * that reselecting it is skipped.
 */
package app.live.plan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BottomDialog
import app.player.model.ScreenMode
import app.player.model.VideoQuality
import com.renberia.gysh.R
import com.renberia.gysh.databinding.DialogRoomPortraitQualityBinding

class PortraitQualityDialog : BottomDialog() {

    private lateinit var binding: DialogRoomPortraitQualityBinding

    var listener: OnPlanSelectListener? = null

    private lateinit var adapter: PlanListAdapter

    private lateinit var qualities: List<VideoQuality>
    /**
     * This field is public because PortraitQualityItemListener compares the tapped quality with
     * it.
     */
    lateinit var current: VideoQuality

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRoomPortraitQualityBinding.bind(
            inflater.inflate(R.layout.dialog_room_portrait_quality, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built for each view, unlike in the landscape dialog, so a recreated view
        // gets a new adapter.
        adapter = PlanListAdapter(ScreenMode.WINDOW)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@PortraitQualityDialog.adapter
        }

        adapter.setList(qualities.toMutableList())
        adapter.selectedPlan = current
        adapter.setOnItemClickListener(PortraitQualityItemListener(this))
        binding.textView.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate precedes onCreateView, so these lateinit fields are set before onViewCreated
        // reads them. Absent arguments make requireArguments or the cast throw.
        qualities = requireArguments().getSerializable("key_quality_list") as List<VideoQuality>
        current = requireArguments().getSerializable("key_video_quality") as VideoQuality
    }
}

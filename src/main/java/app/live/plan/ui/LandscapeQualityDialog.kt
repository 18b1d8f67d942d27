/*
 * Shows a sliding full-screen panel that lists video qualities and marks the current one. onCreate
 * reads the list and the current quality from the fragment arguments, and onViewCreated binds them
 * to a PlanListAdapter. Taps go to LandscapeQualityItemListener, which reports the choice through
 * listener and slides the panel out; the close icon slides it out without reporting anything.
 */
package app.live.plan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.SlideOutFragment
import app.player.model.ScreenMode
import app.player.model.VideoQuality
import com.renberia.gysh.R
import com.renberia.gysh.databinding.DialogRoomLandscapeQualityBinding

class LandscapeQualityDialog : SlideOutFragment() {

    private lateinit var binding: DialogRoomLandscapeQualityBinding

    /**
     * Both overrides read the lateinit binding, so the base class may call them only after
     * onCreateView has run.
     */
    override fun getCloseButton(): View = binding.root
    override fun getContentView(): View = binding.panelLayout

    var listener: OnPlanSelectListener? = null

    /**
     * The adapter is created with the fragment, not the view, so the same instance is reused if
     * the view is recreated.
     */
    private val adapter = PlanListAdapter(ScreenMode.FULLSCREEN)

    private lateinit var qualities: List<VideoQuality>
    private lateinit var current: VideoQuality

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRoomLandscapeQualityBinding.bind(
            inflater.inflate(R.layout.dialog_room_landscape_quality, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.qualityList.apply {
            adapter = this@LandscapeQualityDialog.adapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        adapter.setList(qualities.toMutableList())
        adapter.selectedPlan = current

        adapter.setOnItemClickListener(LandscapeQualityItemListener(this))

        binding.iconImage.setOnClickListener {
            slideOutAndRemove()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so both lateinit fields are set before onViewCreated
        // reads them. Missing arguments make requireArguments or the cast throw.
        qualities = requireArguments().getSerializable("key_quality_list") as List<VideoQuality>
        current = requireArguments().getSerializable("key_video_quality") as VideoQuality
    }
}

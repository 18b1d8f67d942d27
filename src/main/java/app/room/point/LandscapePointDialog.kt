/*
 * Shows a sliding panel that lists a video's points, highlights the point whose time range holds
 * the playback progress, and reports taps through a VideoPointListener. Arguments are read in
 * onCreate, the binding is made in onCreateView, and onViewCreated fills PointAdapter from points
 * and progress, so the three must run in that order. Taps go through LandscapeItemClickListener,
 * which reads the dialog's adapter field at click time. PointAdapter draws each row from its
 * selectedIndex and plays a looping red animation only on the matching row.
 */
package app.room.point

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.SlideOutFragment
import app.util.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renberia.gysh.R
import com.renberia.gysh.bean.VideoPointBean
import com.renberia.gysh.databinding.DialogRoomLandscapePointBinding

class LandscapePointDialog : SlideOutFragment() {

    lateinit var points: List<VideoPointBean>
    private var progress: Int = -1

    lateinit var binding: DialogRoomLandscapePointBinding
    @JvmField val pointAdapter = PointAdapter()
    /**
     * Receives the tapped VideoPointBean; while it is null, taps are ignored.
     */
    var adapter: VideoPointListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must store a serializable list of VideoPointBean under key_video_point_list;
        // if the key is missing, the cast to a non-null List throws.
        points = requireArguments().getSerializable("key_video_point_list") as List<VideoPointBean>
        // If key_progress is absent, progress stays -1.
        progress = requireArguments().getInt("key_progress", -1)
    }

    override fun getContentView(): View = binding.panelLayout

    override fun getCloseButton(): View = binding.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the lateinit binding that getContentView, getCloseButton and onViewCreated all
        // read, so none of them may run before this.
        binding = DialogRoomLandscapePointBinding.bind(
            inflater.inflate(R.layout.dialog_room_landscape_point, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pointList.layoutManager = LinearLayoutManager(requireContext())
        binding.pointList.adapter = pointAdapter
        pointAdapter.setOnItemClickListener(LandscapeItemClickListener(this))
        pointAdapter.setList(points.toMutableList())
        // Highlight the point whose time range contains the current progress
        val selectedIndex = points.indexOfFirst { progress >= it.startTime && progress < it.endTime }
        // Ranges are half-open: with points [0,60) and [60,120), progress 60 and progress 75 both
        // give index 1. If no range holds progress, indexOfFirst gives -1, which matches no
        // layoutPosition, so no row is highlighted.
        pointAdapter.selectedIndex = selectedIndex
        pointAdapter.recyclerView.scrollToPosition(selectedIndex)

        binding.iconImage.setOnClickListener(LandscapePointCloseListener(this))
    }

    class PointAdapter : BaseQuickAdapter<VideoPointBean, BaseViewHolder>(R.layout.item_landscape_point_item, null) {
        @JvmField var selectedIndex = -1

        override fun convert(helper: BaseViewHolder, item: VideoPointBean) {
            updateItem(helper, item)
        }

        override fun convert(helper: BaseViewHolder, item: VideoPointBean, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.contains("action_update_index")) {
                updateItem(helper, item)
            }
        }

        private fun updateItem(helper: BaseViewHolder, item: VideoPointBean) {
            val textView = helper.getView<TextView>(R.id.title)
            val animationView = helper.getView<LottieAnimationView>(R.id.lottie_animation_view)
            // View holders are recycled, so the else branch must cancel the animation and reset
            // the icon and colour, or a row reused from the selected one would keep playing.
            if (helper.layoutPosition == selectedIndex) {
                textView.setTextColor(ViewUtils.getColor(context, R.color.crimson))

                animationView.imageAssetsFolder = "anim_living_red/images"
                animationView.setAnimation("anim_living_red.json")
                animationView.repeatCount = ValueAnimator.INFINITE
                animationView.playAnimation()
            } else {
                textView.setTextColor(ViewUtils.getColor(context, R.color.white69))

                animationView.removeAllAnimatorListeners()
                animationView.cancelAnimation()
                animationView.setImageResource(R.drawable.icon_live_room_red_microphone)
            }
            textView.text = item.title
        }
    }

    /** Runs [update] on the list once the current frame is done. */
    fun postUpdate(update: () -> Any?) {
        // If the fragment has no view, either before onCreateView or after its view is destroyed,
        // the update is dropped and never runs.
        view?.post { update() }
    }
}

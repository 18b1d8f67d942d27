/*
 * Shows a bottom sheet that lists a video's points, highlights the point whose time range holds
 * the playback progress, and reports taps through a VideoPointListener. Arguments are read in
 * onCreate, the binding is made in onCreateView, and onViewCreated fills PointAdapter, so that
 * order is needed. Taps go through PortraitItemClickListener, which reads the dialog's adapter
 * field when a row is clicked. PointAdapter draws each row from selectedIndex and switches the
 * background, text colour and animation between the selected and normal looks.
 */
package app.room.point

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BottomDialog
import app.util.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renberia.gysh.R
import com.renberia.gysh.bean.VideoPointBean
import com.renberia.gysh.databinding.DialogRoomPortraitPointBinding

class PortraitPointDialog : BottomDialog() {

    lateinit var points: List<VideoPointBean>
    private var progress: Int = -1

    lateinit var binding: DialogRoomPortraitPointBinding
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
        progress = requireArguments().getInt("key_progress", -1)
    }

    override fun applyWindowLayout(window: Window) {
        // The sheet is full width and only as tall as its content, pinned to the bottom with zero
        // dim, so the screen behind stays fully visible.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
        window.setDimAmount(0F)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogRoomPortraitPointBinding.bind(
            inflater.inflate(R.layout.dialog_room_portrait_point, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = pointAdapter
        pointAdapter.setOnItemClickListener(PortraitItemClickListener(this))
        pointAdapter.setList(points.toMutableList())
        // Highlight the point whose time range contains the current progress
        val selectedIndex = points.indexOfFirst { progress >= it.startTime && progress < it.endTime }
        // With points [0,60) and [60,120), progress 60 and progress 75 both give index 1 because
        // endTime is excluded. When no range matches, the index is -1, so no row is highlighted.
        pointAdapter.selectedIndex = selectedIndex
        pointAdapter.recyclerView.scrollToPosition(selectedIndex)

        binding.textView.setOnClickListener(LandscapePointActionListener(this))
    }

    class PointAdapter : BaseQuickAdapter<VideoPointBean, BaseViewHolder>(R.layout.item_portrait_point_item, null) {
        /**
         * This is the row position to draw as selected and is compared with layoutPosition; -1
         * selects none. After changing it, a refresh with payload action_update_index redraws the
         * rows.
         */
        @JvmField var selectedIndex = -1

        override fun convert(helper: BaseViewHolder, item: VideoPointBean) {
            updateItem(helper, item)
        }

        override fun convert(helper: BaseViewHolder, item: VideoPointBean, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            // Only the action_update_index payload redraws a row here; other partial updates leave
            // its look unchanged.
            if (payloads.contains("action_update_index")) {
                updateItem(helper, item)
            }
        }

        private fun updateItem(helper: BaseViewHolder, item: VideoPointBean) {
            val rootView = helper.getView<View>(R.id.rootView)
            val textView = helper.getView<TextView>(R.id.title)
            val animationView = helper.getView<LottieAnimationView>(R.id.lottie_animation_view)
            // View holders are recycled, so the else branch must reset the background, colour and
            // icon and cancel the animation, or a row reused from the selected one would keep the
            // selected look.
            if (helper.layoutPosition == selectedIndex) {
                rootView.setBackgroundResource(R.drawable.ic_portrait_point_selected)
                textView.setTextColor(ViewUtils.getColor(context, R.color.rust))

                animationView.imageAssetsFolder = "anim_living_red/images"
                animationView.setAnimation("anim_living_red.json")
                animationView.repeatCount = ValueAnimator.INFINITE
                animationView.playAnimation()
            } else {
                rootView.setBackgroundResource(R.drawable.ic_portrait_point_normal)
                textView.setTextColor(ViewUtils.getColor(context, R.color.white51))

                animationView.removeAllAnimatorListeners()
                animationView.cancelAnimation()
                animationView.setImageResource(R.drawable.icon_live_room_white51_microphone)
            }
            textView.text = item.title
        }
    }
}

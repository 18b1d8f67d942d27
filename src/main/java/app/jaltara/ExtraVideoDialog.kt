/*
 * Slide-up panel that lists a course's extra videos and plays the chosen one in the host
 * activity's player. Its adapter keeps one selected row. A row click selects and plays that video,
 * while tapping the divider or the close image replays the current selection. Two observers on the
 * shared course view model watch the course detail and scroll events. updateHighlight switches the
 * title and its Lottie indicator between a playing style and an idle style.
 */
package app.jaltara

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renberia.gysh.R
import com.renberia.gysh.bean.ExtendedVideoBean
import com.renberia.gysh.databinding.DialogEverydayLandscapeVideoBinding

class ExtraVideoDialog : SlidePanelFragment() {

    lateinit var binding: DialogEverydayLandscapeVideoBinding

    /**
     * Exposed as a field so that VideoItemClickListener can read the selection and the items.
     */
    @JvmField
    val adapter = ExtraVideoAdapter()

    companion object {
        const val defaultIndex = 0

        private const val ACTION_UPDATE_INDEX = "action_update_index"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEverydayLandscapeVideoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rvSource = binding.videoList
        rvSource.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvSource.adapter = adapter

        adapter.setOnItemClickListener(videoItemClickListener)
        binding.divider.setOnClickListener(videoPlayClickListener)
        binding.closeImage.setOnClickListener(videoPlayClickListener)

        // Both observers are tied to the view lifecycle, so they stop when the panel's view is
        // destroyed.
        getCourseViewModel().courseDetail.observe(viewLifecycleOwner, LessonTitleObserver<Any>(this))

        getCourseViewModel().scrollEvent.observe(viewLifecycleOwner, PlaybackStateObserver<Any>(this))
    }

    /**
     * The root view is what the panel uses as its close button.
     */
    override fun getCloseButton(): View {
        return binding.root
    }

    override fun getContentView(): View {
        return binding.panelLayout
    }

    /**
     * These listener properties are set up at construction, so they already exist when
     * onViewCreated attaches them. A row click plays a video only when it changes the selection;
     * clicking the selected row again does nothing.
     */
    private val videoItemClickListener = OnItemClickListener { _, _, position ->
        if (adapter.selectIndex(position)) {
            dispatchUrl(adapter.getItem(position).videoUrl.orEmpty())
        }
    }

    private val videoPlayClickListener = View.OnClickListener {
        // With no selection (index -1), the tap does nothing.
        if (adapter.selectedIndex >= 0) {
            dispatchUrl(adapter.getItem(adapter.selectedIndex).videoUrl.orEmpty())
        }
    }

    /**
     * Plays url in the activity's player.
     */
    fun dispatchUrl(url: String) {
        // Does nothing when vodActivity is null, which BaseCourseFragment returns for any host
        // other than JaltaRaActivity.
        vodActivity?.player?.play(url)
    }

    /**
     * When isShow is true, the title gets the primary text color and a looping live animation;
     * when false, the animation is cancelled and a static play icon is shown.
     */
    fun updateHighlight(isShow: Boolean) {
        if (isShow) {
            binding.titleText.setTextColor(ViewUtils.getColor(requireContext(), R.color.comPrimaryTextColor))
            binding.loadingAnimation.imageAssetsFolder = "anim_living_red/images"
            binding.loadingAnimation.setAnimation("anim_living_red.json")
            binding.loadingAnimation.repeatCount = ValueAnimator.INFINITE
            binding.loadingAnimation.playAnimation()
        } else {
            binding.titleText.setTextColor(ViewUtils.getColor(requireContext(), R.color.secondaryTextColor))
            binding.loadingAnimation.removeAllAnimatorListeners()
            binding.loadingAnimation.cancelAnimation()
            binding.loadingAnimation.setImageResource(R.drawable.ic_play_red)
        }
    }

    class ExtraVideoAdapter : BaseQuickAdapter<ExtendedVideoBean, BaseViewHolder>(R.layout.item_everyday_extra_video, null) {

        /**
         * -1 means no row is selected, and only selectIndex can change it.
         */
        var selectedIndex = -1
            private set

        /**
         * Returns false and does nothing when the index is already selected. Otherwise it sends a
         * payload change for the old and new rows, so only their selection state is redrawn, and
         * then stores the index. Moving from 2 to 5, for example, redraws rows 2 and 5.
         */
        fun selectIndex(index: Int): Boolean {
            if (index == selectedIndex) return false

            notifyItemChanged(selectedIndex, ACTION_UPDATE_INDEX)
            notifyItemChanged(index, ACTION_UPDATE_INDEX)
            selectedIndex = index

            return true
        }

        override fun convert(holder: BaseViewHolder, item: ExtendedVideoBean) {
            val key = holder.getView<TextView>(R.id.lv_key)
            if (item.label.isNullOrEmpty()) {
                key.visibility = View.GONE
            } else {
                key.visibility = View.VISIBLE
                key.text = item.label
            }
            val videoName = holder.getView<TextView>(R.id.lv_video_name)
            videoName.setText(item.videoName)

            refreshItemState(holder)
        }

        /**
         * A payload bind runs refreshItemState only when the selection payload is present.
         */
        override fun convert(holder: BaseViewHolder, item: ExtendedVideoBean, payloads: List<Any>) {
            super.convert(holder, item, payloads)

            if (payloads.contains(ACTION_UPDATE_INDEX)) {
                refreshItemState(holder)
            }
        }

        private fun refreshItemState(holder: BaseViewHolder) {
            val videoName = holder.getView<TextView>(R.id.lv_video_name)
            val indexInVideo = holder.getView<LottieAnimationView>(R.id.iv_index_in_video)

            // The holder's layout position is compared with the stored row index.
            if ((holder.layoutPosition) == selectedIndex) {
                videoName.setTextColor(ViewUtils.getColor(context, R.color.comPrimaryTextColor))

                indexInVideo.imageAssetsFolder = "anim_living_red/images"
                indexInVideo.setAnimation("anim_living_red.json")
                indexInVideo.repeatCount = ValueAnimator.INFINITE
                indexInVideo.playAnimation()
            } else {
                videoName.setTextColor(ViewUtils.getColor(context, R.color.secondaryTextColor))

                indexInVideo.removeAllAnimatorListeners()
                indexInVideo.cancelAnimation()
                indexInVideo.setImageResource(R.drawable.ic_play_red)
            }
        }
    }
}

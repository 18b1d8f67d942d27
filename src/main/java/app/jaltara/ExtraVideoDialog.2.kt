package app.jaltara

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.Player
import com.renberia.gysh.R
import com.renberia.gysh.bean.ExtendedVideoBean
import com.renberia.gysh.databinding.DialogEverydayLandscapeVideoBinding

class ExtraVideoDialog : SlidePanelFragment() {

    private lateinit var binding: DialogEverydayLandscapeVideoBinding

    private val adapter = ExtraVideoAdapter()

    companion object {
        const val defaultIndex = 0

        private const val ACTION_UPDATE_INDEX = "action_update_index"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEverydayLandscapeVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rvSource = binding.rvExtraVideo
        rvSource.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvSource.adapter = adapter

        adapter.setOnItemClickListener(videoItemClickListener)
        binding.divider.setOnClickListener(videoPlayClickListener)
        binding.closeImage.setOnClickListener(videoPlayClickListener)

        viewModel.titleData.observe(viewLifecycleOwner, lessonTitleObserver)

        viewModel.playbackStateData.observe(viewLifecycleOwner, playbackStateObserver)
    }

    /**
     * The whole root acts as the close target, so a tap outside the list dismisses the panel.
     */
    override fun getCloseButton(): View {
        return binding.root
    }

    override fun getContentView(): View {
        return binding.layoutVideoList
    }

    private val videoItemClickListener = OnItemClickListener { _, _, position ->
        if (adapter.selectIndex(position)) {
            dispatchUrl(adapter.getItem(position).videoPath.videoUrl)
        }
    }

    private val videoPlayClickListener = View.OnClickListener {
        // Replays the current selection; with nothing selected (-1) the click is ignored.
        if (adapter.selectedIndex >= 0) {
            dispatchUrl(adapter.getItem(adapter.selectedIndex).videoPath.videoUrl)
        }
    }

    private val playbackStateObserver = Observer<Int?> { state ->
        when (state) {
            Player.STATE_ENDED -> {
                // When playback ends, the list goes back to the first item. If that item was
                // already selected, selectIndex returns false and it is replayed explicitly,
                // giving a loop over item 0.
                if (!adapter.selectIndex(defaultIndex)) {
                    dispatchUrl(adapter.getItem(adapter.selectedIndex).videoPath.videoUrl)
                }
            }
        }

        // Only buffering and ready count as active; ended, idle or a null state turn the title
        // highlight off.
        updateHighlight(state == Player.STATE_BUFFERING || state == Player.STATE_READY)
    }

    private fun dispatchUrl(url: String) {
        vodActivity?.player?.play(url)
    }

    private fun updateHighlight(isShow: Boolean) {
        if (isShow) {
            binding.titleText.setTextColor(ViewUtils.getColor(requireContext(), R.color.comPrimaryTextColor))
            binding.viewAnimVideo.imageAssetsFolder = "anim_living_red/images"
            binding.viewAnimVideo.setAnimation("anim_living_red.json")
            binding.viewAnimVideo.repeatCount = ValueAnimator.INFINITE
            binding.viewAnimVideo.playAnimation()
        } else {
            binding.titleText.setTextColor(ViewUtils.getColor(requireContext(), R.color.secondaryTextColor))
            // Listeners are cleared before cancel so the stop fires no callbacks, then the static
            // play icon is shown.
            binding.viewAnimVideo.removeAllAnimatorListeners()
            binding.viewAnimVideo.cancelAnimation()
            binding.viewAnimVideo.setImageResource(R.drawable.ic_play_red)
        }
    }

    private val lessonTitleObserver = Observer<Pair<CharSequence, ExtendedVideoBean?>> { pair ->
        adapter.selectIndex(adapter.data.indexOfFirst { it.lessonUniqueId == pair.second?.lessonUniqueId })
    }

    private class ExtraVideoAdapter : BaseQuickAdapter<ExtendedVideoBean, BaseViewHolder>(R.layout.item_everyday_extra_video, null) {

        var selectedIndex = -1
            private set

        /**
         * Moves the highlight to index and returns false when it is already selected, so callers
         * only start playback on a real change. With selectedIndex still -1, the first notify
         * targets a position no row has.
         */
        fun selectIndex(index: Int): Boolean {
            if (index == selectedIndex) return false

            // Both rows are redrawn with a payload rather than fully rebound, so only their
            // highlight state is refreshed.
            notifyItemChanged(selectedIndex, ACTION_UPDATE_INDEX)
            notifyItemChanged(index, ACTION_UPDATE_INDEX)
            // Assigned after notifying, but the rebind runs later on layout, so refreshItemState
            // already sees the new index.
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
         * The payload path still runs the full bind via super, then refreshes the selection state
         * when the index payload is present.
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

            // The selection is compared to the layout position, so it assumes the adapter has no
            // header rows shifting positions.
            if ((holder.layoutPosition) == selectedIndex) {
                videoName.setTextColor(ViewUtils.getColor(context, R.color.comPrimaryTextColor))

                indexInVideo.imageAssetsFolder = "anim_living_red/images"
                indexInVideo.setAnimation("anim_living_red.json")
                indexInVideo.repeatCount = ValueAnimator.INFINITE
                indexInVideo.playAnimation()
            } else {
                videoName.setTextColor(ViewUtils.getColor(context, R.color.secondaryTextColor))

                // Listeners are dropped before cancelling so nothing reacts to the cancel, then a
                // static play icon replaces the animation frame.
                indexInVideo.removeAllAnimatorListeners()
                indexInVideo.cancelAnimation()
                indexInVideo.setImageResource(R.drawable.ic_play_red)
            }
        }
    }
}

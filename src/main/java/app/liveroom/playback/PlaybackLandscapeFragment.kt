/*
 * Builds the landscape playback screen: video controls through LandscapeVodUiMode, close and cover
 * buttons, a chat list with faded edges, and a tips strip. onViewCreated sets up the controls and
 * listeners first, then the chat list and its scroller. Last, it subscribes to room info, video
 * points, quality, play state, duration, position, speed and network-error LiveData, each handled
 * by an observer that holds this fragment. The PlaybackTipsCallback chat methods act on
 * chatController and do nothing until the view exists.
 */
package app.liveroom.playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.room.handler.ChatListScroller
import app.liveroom.base.LiveRoomBaseFragment
import app.player.model.VodPlayState
import app.room.point.LandscapePointDialog
import app.ui.decoration.FadeEdgeDecoration
import app.video.PlaybackControls
import com.renberia.gysh.R
import com.renberia.gysh.bean.PlaybackChatItem
import com.renberia.gysh.databinding.FragmentPlaybackLandscapeUiBinding
import com.renberia.gysh.widget.RoomTipsLayout
import unnamed.PlaybackUiObserver
import unnamed.RoomPlayerClickListener

class PlaybackLandscapeFragment: LiveRoomBaseFragment(), PlaybackTipsCallback {


    /**
     * Filled in onCreateView; getBinding and requireBinding in the companion both return it.
     */
    lateinit var binding: FragmentPlaybackLandscapeUiBinding
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Unlike in PlaybackChatFragment this is nullable, so setUnreadCount and appendChatItems are
     * no-ops until onViewCreated creates it.
     */
    private var chatController: ChatListScroller? = null
    private val chatListAdapter = PlaybackChatAdapter()
    /**
     * Public fields for Java access; videoUiMode is set in onViewCreated, and playerState starts
     * at IDLE.
     */
    @JvmField var videoUiMode: PlaybackControls? = null
    @JvmField var isLandscapeLocked = false
    @JvmField var playerBinding: LandscapePointDialog? = null
    @JvmField var playerState: VodPlayState = VodPlayState.IDLE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlaybackLandscapeUiBinding.bind(inflater.inflate(R.layout.fragment_playback_landscape_ui, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupControls runs right after construction, before the UI listener is attached.
        videoUiMode = LandscapeVodUiMode(this, requireContext(), binding.videoUiLayout, false).also { it.setupControls() }
        binding.videoUiLayout.onVideoUiUiListener = LandscapeUiListener(this)
        binding.closeButton.setOnClickListener(RoomPlayerClickListener(0, this))
        binding.coverImage.setOnClickListener(RoomPlayerClickListener(1, this))

        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.chatList.addItemDecoration(FadeEdgeDecoration(requireContext()))
        binding.chatList.layoutManager = layoutManager
        binding.chatList.adapter = chatListAdapter
        chatController = ChatListScroller(binding.chatList, layoutManager, chatListAdapter)
        chatController?.addItemsAndScroll(uiEventViewModel.playbackChatLiveData.value ?: ArrayList())
        planViewModel.liveRoomInfo.observe(viewLifecycleOwner, PlaybackInfoObserver(this))
        planViewModel.videoPoint.observe(viewLifecycleOwner, PlaybackPointObserver(this))
        vodEventViewModel.currentBean.observe(viewLifecycleOwner, PlaybackQualityObserver(this))
        vodEventViewModel.playState.observe(viewLifecycleOwner, PlaybackStateObserver(this))
        // One observer class handles both duration and position, built with index 0 and 1
        // respectively.
        vodEventViewModel.duration.observe(viewLifecycleOwner, PlaybackUiObserver(0,this))
        vodEventViewModel.position.observe(viewLifecycleOwner, PlaybackUiObserver(1, this))
        vodEventViewModel.speedMode.observe(viewLifecycleOwner, PlaybackSpeedObserver(this))
        uiEventViewModel.netErrorLiveData.observe(viewLifecycleOwner, LandscapeNetErrorObserver(this))
    }

    override fun showTips(tips: RoomTipsLayout.Tips) {
        // The tip is queued through runWhenStarted instead of being enqueued directly.
        runWhenStarted { binding.tipsLayout.enqueueTip(tips) }
    }

    override fun setUnreadCount(progress: Int) {
        // Passes the value on as the cut-off for removeOlderThan on the scroller.
        chatController?.removeOlderThan(progress)
    }

    override fun appendChatItems(items: List<PlaybackChatItem>) {
        chatController?.addItems(items)
    }

    companion object {
        const val NO_VALUE = 0

        /**
         * Two identical static accessors for Java callers; both read the lateinit binding and
         * throw if called before onCreateView.
         */
        @JvmStatic fun getBinding(fragment: PlaybackLandscapeFragment) = fragment.binding
        @JvmStatic fun requireBinding(fragment: PlaybackLandscapeFragment) = fragment.binding
    }
}

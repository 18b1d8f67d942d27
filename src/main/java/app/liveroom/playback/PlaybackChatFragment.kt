/*
 * Shows playback chat messages in a vertical list. onViewCreated wires the RecyclerView to its
 * layout manager and adapter, builds chatController over all three, then seeds it with whatever
 * playbackChatLiveData already holds. Other code adds messages through chatController, which
 * exists only after the view is created.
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
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentPlaybackChatBinding

class PlaybackChatFragment: LiveRoomBaseFragment() {

    private val chatListAdapter = PlaybackChatAdapter()
    private lateinit var binding: FragmentPlaybackChatBinding
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * lateinit, so touching it before onViewCreated throws.
     */
    lateinit var chatController: ChatListScroller

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlaybackChatBinding.bind(inflater.inflate(R.layout.fragment_playback_chat, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.chatList.layoutManager = layoutManager
        binding.chatList.adapter = chatListAdapter
        chatController = ChatListScroller(binding.chatList, layoutManager, chatListAdapter)
        // A null LiveData value becomes an empty list, so the scroller always receives a list.
        chatController.addItemsAndScroll(uiEventViewModel.playbackChatLiveData.value ?: ArrayList())

        binding.coverImage.setOnClickListener(ControlClickListener(this))
    }

    companion object {
        const val NO_VALUE = 0
    }
}

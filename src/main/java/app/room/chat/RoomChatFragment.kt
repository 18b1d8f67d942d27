/*
 * Hosts the chat panel of a live room. onViewCreated builds a vertical list and hands it, with the
 * new-message view, layout manager and adapter, to a scroll controller. It sets the controller's
 * listener and then fills it from the UI event view model's chat list. The same method creates the
 * like button controller, attaches indexed click listeners in groups of three, and subscribes
 * observers on the plan and UI event view models, all scoped to the view lifecycle.
 */
package app.room.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.live.room.handler.ChatMessageList as ChatScrollController
import app.live.room.handler.LikeClickListener
import app.live.room.handler.bindLifecycleOwner
import app.live.room.handler.LikeButtonController
import app.liveroom.base.LiveRoomBaseFragment
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentRoomChatBinding
import unnamed.LiveRoomClickListener
import unnamed.ParentFragmentClickListener
import unnamed.PositiveLikeCountObserver
import unnamed.WelfareVisibilityObserver

class RoomChatFragment: LiveRoomBaseFragment()  {

    companion object {
        private const val DEFAULT_VALUE = 0
        const val INITIAL_STATE = 0

        /**
         * Lets Java callers read the binding as a static call, and it throws if the binding has
         * not been assigned yet.
         */
        @JvmStatic fun getBinding(fragment: RoomChatFragment) = fragment.binding
    }

    lateinit var binding: FragmentRoomChatBinding
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var chatController: ChatScrollController
    /**
     * Created with the fragment rather than the view, so the same adapter instance is set on each
     * new list when the view is recreated.
     */
    private val adapter = ChatMessageList()

    /**
     * Nullable and replaced with a new controller each time onViewCreated runs.
     */
    @JvmField var likeController: LikeButtonController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRoomChatBinding.bind(inflater.inflate(R.layout.fragment_room_chat, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvRoomChat.layoutManager = layoutManager
        binding.rvRoomChat.adapter = adapter
        chatController = ChatScrollController(binding.rvRoomChat, binding.tvNewsChat, layoutManager, adapter)
        // The listener is assigned before setup, so it is already in place while setup runs with
        // the initial chat list.
        chatController.listener = ChatMessageCallback(this)
        chatController.setup(uiEventViewModel.getChatList())

        // Each group of three listeners takes the indexes 0, 1 and 2 from DEFAULT_VALUE offsets,
        // and the index is the only difference within a group.
        binding.titleText.setOnClickListener(ParentFragmentClickListener(DEFAULT_VALUE, this))
        binding.closeButton.setOnClickListener(ParentFragmentClickListener(DEFAULT_VALUE + 1, this))
        binding.btnShopping.setOnClickListener(ParentFragmentClickListener(DEFAULT_VALUE + 2, this))

        likeController = LikeButtonController(binding.btnLike, binding.viewRoomLike)
        // The !! cannot fail here because the field was assigned on the line above.
        likeController!!.bindLifecycleOwner(this)
        likeController?.listener = ChatActionCallback(this)
        binding.btnLike.setOnClickListener(LikeClickListener(likeController!!))

        binding.btnGetWelfare.setOnClickListener(LiveRoomClickListener(DEFAULT_VALUE, this))
        binding.productView.setOnClickListener(LiveRoomClickListener(DEFAULT_VALUE + 1, this))
        binding.firstIcon.setOnClickListener(LiveRoomClickListener(DEFAULT_VALUE + 2, this))

        planViewModel.userIds.observe(viewLifecycleOwner, BanChatObserver(this))
        uiEventViewModel.followLiveData.observe(viewLifecycleOwner, WelfareVisibilityObserver(DEFAULT_VALUE, this))
        // One observer class serves both like counts: index 0 for likeCount and index 1 for
        // likeCacheCount.
        uiEventViewModel.likeCount.observe(viewLifecycleOwner, PositiveLikeCountObserver(DEFAULT_VALUE, this))
        uiEventViewModel.productLiveData.observe(viewLifecycleOwner, PushProductObserver(this))
        uiEventViewModel.likeCacheCount.observe(viewLifecycleOwner, PositiveLikeCountObserver(DEFAULT_VALUE + 1, this))
        // WelfareVisibilityObserver is used with index 0 for followLiveData and index 1 for
        // showLiveData.
        uiEventViewModel.showLiveData.observe(viewLifecycleOwner, WelfareVisibilityObserver(DEFAULT_VALUE + 1, this))
    }

    /** A buy entry in the chat opens the room's products. */
    fun openPurchase() = sendSecondaryEvent()
}

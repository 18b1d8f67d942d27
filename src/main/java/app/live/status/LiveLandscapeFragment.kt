/*
 * Builds the full-screen live room page. onCreateView inflates the binding, and onViewCreated
 * attaches small listener objects that hold this fragment to the controls, sets up the chat list,
 * the like button and the tips bar, and subscribes to three view models. Those listener and
 * observer classes reach back through the public binding, likeManager and controlsVisible fields
 * and the companion getBinding, so binding has to be set before any of them runs. The overridden
 * callbacks open the share and quality dialogs, queue tips, append chat messages, play the
 * animation and raise the keyboard.
 */
package app.live.status

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.showFragment as showDialog
import app.ui.filter.MaxLengthFilter as TextLengthFilter
import unnamed.LandscapeClickListener
import unnamed.LikeCountObserver
import unnamed.LiveLandscapeVisibilityObserver
import unnamed.LiveRoomSendClickListener
import app.room.chat.ChatMessageList as ChatMessageAdapter
import app.live.plan.ui.LandscapeQualityDialog
import app.live.plan.ui.OnPlanSelectListener
import app.live.room.handler.ChatMessageList
import app.live.room.handler.LikeClickListener
import app.live.room.handler.LikeButtonController as RoomLikeManager
import app.live.room.handler.bindLifecycleOwner
import app.live.room.handler.ShowShareCommand
import app.live.share.LandscapeShareDialog
import app.live.share.ShareCallback
import app.file.WeChatShare
import app.liveroom.base.LiveRoomBaseFragment
import app.player.model.ScreenMode
import app.player.model.StreamSource
import app.player.model.StreamType
import app.player.model.VideoQuality
import app.ui.decoration.FadeEdgeDecoration
import com.renberia.gysh.R
import com.renberia.gysh.bean.RoomChatBean
import com.renberia.gysh.databinding.FragmentLiveLandscapeUiBinding
import com.renberia.gysh.ui.liveroom.RoomHideHintManager
import com.renberia.gysh.widget.RoomTipsLayout
import java.io.Serializable

/**
 * 直播页横屏
 *
 */
class LiveLandscapeFragment : LiveRoomBaseFragment(), ChatPanelCallback {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it earlier, for example through
     * getBinding, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLiveLandscapeUiBinding
    private lateinit var layoutManager: LinearLayoutManager
    private var hideHintManager: RoomHideHintManager? = null
    private var chatPresenter: ChatMessageList? = null
    /**
     * Created along with the fragment and handed to both the RecyclerView and chatPresenter, so
     * both act on the same adapter instance.
     */
    private val chatAdapter = ChatMessageAdapter()
    @JvmField
    var likeManager: RoomLikeManager? = null
    /**
     * Starts false and is read, then flipped, by toggleControls.
     */
    @JvmField
    var controlsVisible: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveLandscapeUiBinding.bind(
            inflater.inflate(
                R.layout.fragment_live_landscape_ui, container, false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener gets this fragment, so keyboard events are routed back to this page.
        binding.keyboardLayout.listener = KeyboardListener(this)
        binding.keyboardLayout.useVisibleFrameBottom = true

        binding.etSendContent.apply {
            // Caps the message input at 50 characters. Assigning filters replaces any filters the
            // view already had.
            filters = arrayOf<InputFilter>(
                TextLengthFilter(this, 50)
            )
        }
        binding.etSendContent.addTextChangedListener(
            InputTextWatcher(
                this
            )
        )

        // One listener class serves both send controls. The first argument picks the action: 0 for
        // textView2 and 1 for view1.
        binding.textView2.setOnClickListener(
            LiveRoomSendClickListener(
                0,
                this
            )
        )

        binding.view1.setOnClickListener(
            LiveRoomSendClickListener(
                1,
                this
            )
        )

        // LandscapeClickListener uses the index 0 to 7 to choose the action for each of the eight
        // views below, so each index must stay paired with its view.
        binding.view4.setOnClickListener(
            LandscapeClickListener(
                0,
                this
            )
        )

        binding.imageButton.setOnClickListener(
            LandscapeClickListener(
                1,
                this
            )
        )

        binding.textView3.setOnClickListener(
            LandscapeClickListener(
                2,
                this
            )
        )

        binding.btnLike.setOnClickListener(
            LandscapeClickListener(
                3,
                this
            )
        )

        binding.imageView2.setOnClickListener(
            LandscapeClickListener(
                4,
                this
            )
        )

        binding.frameLayout.setOnClickListener(
            LandscapeClickListener(
                5,
                this
            )
        )

        binding.pushProductView.setOnClickListener(
            LandscapeClickListener(
                6,
                this
            )
        )

        binding.textView6.setOnClickListener(
            LandscapeClickListener(
                7,
                this
            )
        )

        // Built in FULLSCREEN mode with view2 as the anchor, and the hint is shown at once.
        hideHintManager = RoomHideHintManager(
            owner = this,
            displayMode = ScreenMode.FULLSCREEN,
            hintView = binding.tvLiveHideHint,
            anchorView = binding.view2
        ).apply { showHint() }

        // Posting defers the margin copy until after layout, when vTipsHolder has its position.
        // Before the first layout its left and top are still 0.
        binding.tipsLayout.post(TipsPositionRunnable(this))

        binding.textView1.setOnClickListener(SendClickListener(this))

        // Kept in a field because the RecyclerView and chatPresenter must share this one manager
        // instance.
        layoutManager = LinearLayoutManager(requireContext())
        binding.rvRoomChat.apply {
            addItemDecoration(FadeEdgeDecoration(requireContext()))
            // Inside apply, a bare layoutManager would mean the RecyclerView's own property. The
            // qualified this picks the fragment's field instead.
            layoutManager = this@LiveLandscapeFragment.layoutManager
            adapter = chatAdapter
        }

        chatPresenter = ChatMessageList(
            binding.rvRoomChat,
            binding.tvNewsChat,
            layoutManager,
            chatAdapter
        ).apply {
            listener = ChatMessageListener(this@LiveLandscapeFragment)
        }

        // The !! cannot fail because chatPresenter was assigned just above. setup starts from the
        // chat list that uiEventViewModel already holds.
        chatPresenter!!.setup(uiEventViewModel.getChatList())

        likeManager = RoomLikeManager(
            binding.btnLike,
            binding.likeView
        )

        likeManager!!.bindLifecycleOwner(this)

        likeManager?.listener = ChatEventListener(this)
        likeManager?.btnLike?.setOnClickListener(
            LikeClickListener(likeManager!!)
        )

        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed. A
        // later onViewCreated adds them again without leaving duplicates.
        with(planViewModel) {
            liveRoomInfo.observe(viewLifecycleOwner, LandscapeInfoObserver(this@LiveLandscapeFragment))
        }

        with(liveEventViewModel) {
            selectedBeanLiveData.observe(viewLifecycleOwner, QualityObserver(this@LiveLandscapeFragment))
        }

        with(uiEventViewModel) {
            roomInfoLiveData.observe(viewLifecycleOwner, RoomInfoObserver(this@LiveLandscapeFragment))

            // LikeCountObserver serves both like counts: index 0 here for likeCount and index 1
            // below for likeCacheCount.
            likeCount.observe(
                viewLifecycleOwner,
                LikeCountObserver(0, this@LiveLandscapeFragment)
            )

            productLiveData.observe(viewLifecycleOwner, PushProductObserver(this@LiveLandscapeFragment))

            // LiveLandscapeVisibilityObserver is shared too: index 0 for netErrorLiveData and
            // index 1 for showLiveData.
            netErrorLiveData.observe(
                viewLifecycleOwner,
                LiveLandscapeVisibilityObserver(
                    0,
                    this@LiveLandscapeFragment
                )
            )

            likeCacheCount.observe(
                viewLifecycleOwner,
                LikeCountObserver(1, this@LiveLandscapeFragment)
            )

            showLiveData.observe(
                viewLifecycleOwner,
                LiveLandscapeVisibilityObserver(
                    1,
                    this@LiveLandscapeFragment
                )
            )
        }
    }

    // 点击分享，显示分享面板
    override fun onRefresh() {
        // Both share paths go through getWechatManager(). When it returns null, that share step
        // does nothing.
        val landscapeShareDialog = LandscapeShareDialog()
        landscapeShareDialog.shareListener = object : ShareCallback {
            override fun onShareReady(
                programId: String,
                path: String,
                title: String,
                thumbByte: ByteArray
            ) {
                getWechatManager()?.let {
                    WeChatShare.shareMiniProgram(it, programId, path, title, thumbByte, null, 0x10)
                    // This runs only inside let, so ShowShareCommand is sent only when a share
                    // manager was found and the mini program share was issued.
                    liveRoomActivity?.handleUiAction(ShowShareCommand.INSTANCE)
                }
            }

            override fun onImagesReady(imageBytes: ByteArray, thumbBytes: ByteArray) {
                getWechatManager()?.shareImage(imageBytes, thumbBytes, 1)
            }
        }
        showDialog(landscapeShareDialog, 2131231156)
    }

    // 切换清晰度，显示切换清晰度面板
    override fun onPlaybackEnd() {
        // The method stops before showing anything when there are no qualities or none is
        // selected. For example, a null courseListLiveData value becomes an empty list and returns
        // here.
        val qualityDialog = LandscapeQualityDialog()
        val bundle = Bundle()
        val qualities = liveEventViewModel.courseListLiveData.value ?: mutableListOf()
        val currentQuality = liveEventViewModel.selectedBeanLiveData.value
        if (qualities.isEmpty() || currentQuality == null) return
        // The list is cast to Serializable to fit the bundle and is stored under key_quality_list,
        // next to the selected quality under key_video_quality.
        bundle.putSerializable("key_quality_list", qualities as Serializable)
        bundle.putSerializable("key_video_quality", currentQuality)
        qualityDialog.arguments = bundle
        qualityDialog.listener = object : OnPlanSelectListener {
            override fun onPlanSelected(bean: VideoQuality) {
                // The chosen quality is wrapped in a LIVE StreamSource and passed to the activity.
                // Nothing happens if liveRoomActivity is null.
                liveRoomActivity?.handleMediaSource(StreamSource(StreamType.LIVE, bean))
            }
        }
        showDialog(qualityDialog, 2131231156)
    }

    /**
     * The flag is read before it flips. Starting from false, the layout becomes INVISIBLE and the
     * flag turns true. The next call makes the layout VISIBLE and sets the flag back to false.
     * INVISIBLE keeps the layout's space.
     */
    fun toggleControls() {
       binding.layoutLiveControl.visibility = if (controlsVisible) View.VISIBLE else View.INVISIBLE
        controlsVisible = !controlsVisible
    }

    override fun showTips(tips: RoomTipsLayout.Tips) {
        runOnUi {
            binding.tipsLayout.enqueueTip(tips)
        }
    }

    override fun setChatMessages(items: MutableList<RoomChatBean>) {
        // Does nothing before onViewCreated has set chatPresenter.
        chatPresenter?.appendChats(items)
    }

    override fun onPlaybackStart() {}

    // 聚焦输入框并弹出软键盘
    override fun hideInput() {
        val context = requireContext()
        val editText = binding.etSendContent
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus moves to the input first so that the keyboard opens for it. toggleSoftInput
        // toggles, so calling it while the keyboard is already up can close it.
        editText.requestFocus()
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    override fun onClear() {
        runOnUi {
            // Replays the animation each time this is called. The view is touched only inside
            // runOnUi.
            binding.animationView.playAnimation()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The page's binding, for the room's Java listeners. */
        @JvmStatic
        fun getBinding(fragment: LiveLandscapeFragment): FragmentLiveLandscapeUiBinding = fragment.binding
    }
}

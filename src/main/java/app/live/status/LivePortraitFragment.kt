/*
 * Hosts the portrait live-room screen: a tab strip over three pager pages (chat, course points,
 * review) and a chat input box. The overridden callbacks either open dialogs on the child fragment
 * manager (ban chat, quality choice, sharing), forward chat items or a clear request to the chat
 * page, or post tips through presenter. The shared state is binding and chatFragment. Both are
 * filled only when the view is built, so callbacks that reach chatFragment do nothing before
 * onViewCreated, and those that touch binding must not run before onCreateView.
 */
package app.live.status

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import app.ui.filter.MaxLengthFilter as ChatLengthFilter
import app.live.plan.ui.OnPlanSelectListener
import app.live.plan.ui.PortraitQualityDialog
import app.live.room.handler.ShowShareCommand
import app.live.share.PortraitShareDialog
import app.live.share.ShareCallback
import app.file.WeChatShare
import app.liveroom.base.LiveRoomBaseFragment
import app.player.model.StreamSource
import app.player.model.StreamType
import app.player.model.VideoQuality
import app.room.chat.ClearChatAction
import app.room.chat.RoomChatFragment
import app.course.points.ui.CoursePointsFragment
import app.ui.dialog.banchat.adapter.BanChatDialog
import app.video.SectionPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.renberia.gysh.R
import com.renberia.gysh.bean.RoomChatBean
import com.renberia.gysh.databinding.FragmentLivePortraitUiBinding
import com.renberia.gysh.ui.liveroom.ui.work.RoomReviewFragment
import com.renberia.gysh.widget.RoomTipsLayout
import java.io.Serializable
import unnamed.LiveRoomInputClickListener

class LivePortraitFragment: LiveRoomBaseFragment(), ChatPanelCallback {

    /**
     * Exposed as a plain field for Java callers; showTips does nothing while it is null.
     */
    @JvmField
    var presenter: LivePlayingFragment? = null
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLivePortraitUiBinding
    private lateinit var adapter: SectionPagerAdapter
    /**
     * Captured in onViewCreated when the chat page is built; until then setChatMessages and
     * onClear are no-ops.
     */
    @JvmField
    var chatFragment: RoomChatFragment? = null

    override fun showTips(tips: RoomTipsLayout.Tips) {
        // The tips and the presenter are wrapped in an action that the presenter itself posts;
        // when presenter is null nothing is posted.
        presenter?.post(ShowTipsAction(presenter!!, tips))
    }

    override fun setChatMessages(items: List<RoomChatBean>) {
        // Both links are null-safe, so items are dropped if the chat page or its controller does
        // not exist yet.
        chatFragment?.chatController?.appendChats(items)
    }

    override fun hideInput() {
        // 1. 获取上下文和输入框
        val context = requireContext()
        // The send box is focused first so the input method targets it.
        val editText = binding.etSendContent

        // 2. 请求焦点
        editText.requestFocus()

        // 3. 获取 InputMethodManager
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // 4. 强制显示软键盘
        val showFlags = InputMethodManager.SHOW_FORCED
        inputMethodManager.toggleSoftInput(showFlags, 0)
    }

    override fun onPlaybackStart() {
        val bundle = Bundle()
        // The dialog gets an empty argument bundle and is shown through showSafely on the child
        // fragment manager.
        BanChatDialog().also {
            it.arguments = bundle
            it.showSafely(childFragmentManager)
        }
    }

    override fun onPlaybackEnd() {
        val quality = liveEventViewModel.courseListLiveData.value.orEmpty()
        val current = liveEventViewModel.selectedBeanLiveData.value
        // The dialog needs both the list and the current choice, so an empty list or no selection
        // opens nothing.
        if (quality.isEmpty() || current == null) return
        val bundle = Bundle()
        // The dialog reads these two keys; the list is cast to Serializable so it can go into the
        // bundle.
        bundle.putSerializable("key_quality_list", quality as Serializable)
        bundle.putSerializable("key_video_quality", current)
        PortraitQualityDialog().also {
            it.arguments = bundle
            it.listener = object : OnPlanSelectListener {
                override fun onPlanSelected(quality: VideoQuality) {
                    // A chosen quality is sent to the hosting activity as a LIVE stream source;
                    // this is skipped when liveRoomActivity is null.
                    liveRoomActivity?.handleMediaSource(StreamSource(StreamType.LIVE, quality))
                }
            }
            it.showSafely(childFragmentManager)
        }
    }

    override fun onRefresh() {
        val bundle = Bundle()
        PortraitShareDialog().also {
            it.arguments = bundle
            it.callback = object : ShareCallback {
                override fun onShareReady(
                    programId: String,
                    path: String,
                    title: String,
                    thumbByte: ByteArray
                ) {
                    // Without a WeChat manager, both the mini-program share and the
                    // ShowShareCommand are skipped, so the UI action only follows a share attempt.
                    getWechatManager()?.let { manager ->
                        WeChatShare.shareMiniProgram(manager, programId, path, title, thumbByte, null, 0x10)
                        liveRoomActivity?.handleUiAction(ShowShareCommand.INSTANCE)
                    }
                }

                override fun onImagesReady(imageBytes: ByteArray, thumbBytes: ByteArray) {
                    // Image shares go straight to the manager; nothing happens when there is none.
                    getWechatManager()?.shareImage(imageBytes, thumbBytes, 1)
                }
            }
        }.showSafely(childFragmentManager)
    }

    override fun onClear() {
        // The clear is wrapped in ClearChatAction and handed to the chat page's runWhenStarted
        // instead of being run here.
        chatFragment?.let { it.runWhenStarted(ClearChatAction(it)) }
    }

    // ----------------------------------------------------------------------------------
    // Lifecycle methods
    // ----------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without attaching to container, because the fragment manager adds
        // the root itself.
        binding = FragmentLivePortraitUiBinding.bind(inflater.inflate(R.layout.fragment_live_portrait_ui, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Page order must match titles below; index 0 is the chat page, whose instance is also
        // kept in chatFragment.
        val fragments: List<LiveRoomBaseFragment> = listOf(
            RoomChatFragment().also { chatFragment = it },
            CoursePointsFragment(),
            RoomReviewFragment(),
        )

        val titles = listOf("聊天", "本课要点", "交作品")
        adapter = SectionPagerAdapter(childFragmentManager, this, fragments)

        binding.viewPager.adapter = adapter
        // A limit of 3 covers every page, so ViewPager2 creates all three and keeps them alive
        // across tab switches.
        binding.viewPager.offscreenPageLimit = 3
        // Swiping is disabled, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // TabTitleBinder names each tab from titles by position; autoRefresh true rebinds the tabs
        // when the adapter's data changes.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, TabTitleBinder(titles)).attach()
        binding.keyboardLayout.apply {
            listener = KeyboardVisibilityListener(this@LivePortraitFragment)
            isKeyboardVisible = false
        }
        // Caps chat input at 50 characters; assigning filters replaces any filters set in the
        // layout.
        binding.etSendContent.filters = arrayOf(ChatLengthFilter(binding.etSendContent, 50))
        binding.etSendContent.addTextChangedListener(ChatInputWatcher(this))
        binding.textView.setOnClickListener(LiveRoomInputClickListener(0, this))
        // Both views share LiveRoomInputClickListener, built with index 0 and 1 respectively.
        binding.view.setOnClickListener(LiveRoomInputClickListener(1, this))
        // -- Observe live plan/status changes --
        planViewModel.livePlanStatus.observe(viewLifecycleOwner, PlanStatusObserver(this))
    }

    companion object {
        /** Placeholder index read by PlanStatusObserver before it switches on the status. */
        const val NO_VALUE = 0
    }
}

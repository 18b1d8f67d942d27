/*
 * Builds the portrait playback screen. onCreateView inflates the layout into binding, and
 * onViewCreated wires up the video controls, the tab pager and the ViewModel observers that follow
 * playback. The three tabs sit in a ViewPager2 tied to the TabLayout by a TabLayoutMediator. The
 * mediator is attached with each new view and detached in onDestroyView. Chat data from the
 * PlaybackTipsCallback methods reaches the chat tab through chatFragment's chatController, while
 * tips go to binding.tipsLayout. The helper objects all receive this fragment, and playerState,
 * currentDialog and isSeeking are exposed as JvmField so that code outside this class can reach
 * them.
 */
package app.liveroom.playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.course.points.ui.CoursePointsFragment
import app.liveroom.base.LiveRoomBaseFragment
import app.player.model.VodPlayState
import app.room.point.PortraitPointDialog
import app.video.PlaybackControls
import app.video.SectionPagerAdapter
import com.renberia.gysh.R
import com.renberia.gysh.bean.PlaybackChatItem
import com.renberia.gysh.databinding.FragmentPlaybackPortraitUiBinding
import com.renberia.gysh.ui.liveroom.ui.work.RoomReviewFragment
import com.renberia.gysh.widget.RoomTipsLayout
import unnamed.PlaybackObserver
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Portrait playback screen with video controls above a three-tab pager whose first tab is the
 * chat. The PlaybackTipsCallback methods forward into that chat tab.
 */
class PlaybackPortraitFragment: LiveRoomBaseFragment() ,PlaybackTipsCallback{

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, and so
     * does getBinding.
     */
    lateinit var binding: FragmentPlaybackPortraitUiBinding
    lateinit var videoUiMode: PlaybackControls
    private lateinit var pagerAdapter: SectionPagerAdapter
    /**
     * Null until onViewCreated, so callbacks that arrive earlier are dropped by the safe calls
     * below.
     */
    private var chatFragment: PlaybackChatFragment? = null
    @JvmField var playerState: VodPlayState = VodPlayState.IDLE
    @JvmField var currentDialog: DialogFragment? = null
    private lateinit var tabMediator: TabLayoutMediator
    @JvmField var isSeeking = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
            // With attachToRoot false, inflate returns the layout's own root for bind to wrap. The
            // container only supplies layout params, and the fragment manager adds the view
            // itself.
            binding = FragmentPlaybackPortraitUiBinding.bind(
                inflater.inflate(
                    R.layout.fragment_playback_portrait_ui,
                    container,
                    false
                )
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // The controls need binding.videoUiLayout, which exists only after onCreateView.
        // setupControls must follow the constructor.
        videoUiMode = PortraitVodUiMode(this, context, binding.videoUiLayout, true)
        videoUiMode.setupControls()

        binding.videoUiLayout.onVideoUiUiListener = PortraitUiListener(this)

        // A fresh chat fragment is made for each view, so chatFragment always points at the chat
        // tab of the current pager.
        chatFragment = PlaybackChatFragment()
        val chatTab: LiveRoomBaseFragment = chatFragment!!
        val fragmentList = listOf<LiveRoomBaseFragment>(chatTab,CoursePointsFragment(), RoomReviewFragment())
        // Titles are paired with fragmentList by position. Reordering one list requires reordering
        // the other.
        val titleList = listOf("聊天","本课要点", "交作品")
        // The adapter gets this fragment's childFragmentManager and the fragments in tab order.
        pagerAdapter = SectionPagerAdapter(childFragmentManager, this, fragmentList)
        // Swiping is off, so pages change only through the tabs.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = pagerAdapter
        // The limit equals the page count (3), so no tab is torn down while another is shown and
        // the chat keeps receiving items.
        binding.pager.offscreenPageLimit = fragmentList.size
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // The true argument is autoRefresh, so the tabs are rebuilt when the adapter's data
        // changes.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager, true, TabTitleBinder(titleList))
        tabMediator.attach()

        binding.closeButton.setOnClickListener(PortraitPlayClickListener(this))

        // Every observer is bound to viewLifecycleOwner. Observers stop when the view is destroyed
        // and are registered anew with the next view, so they do not pile up.
        planViewModel.liveRoomInfo.observe(viewLifecycleOwner, PortraitLiveInfoObserver(this))
        planViewModel.videoPoint.observe(viewLifecycleOwner, PortraitPointVisibilityObserver(this))
        vodEventViewModel.currentBean.observe(viewLifecycleOwner, PortraitQualityTextObserver(this))
        vodEventViewModel.playState.observe(viewLifecycleOwner, PortraitVodStateObserver(this))
        // The three PlaybackObserver instances differ only in their first argument: 0 here for
        // duration, and 1 and 2 for the two observers on position.
        vodEventViewModel.duration.observe(viewLifecycleOwner, PlaybackObserver(0,this))
        // playState gets two observers, with argument 1 here and 2 below. Every change reaches
        // both.
        vodEventViewModel.position.observe(viewLifecycleOwner, PlaybackObserver(1,this))
        vodEventViewModel.speedMode.observe(viewLifecycleOwner,PortraitSpeedTextObserver(this))
        uiEventViewModel.netErrorLiveData.observe(viewLifecycleOwner,PortraitNetErrorObserver(this))
        // This is the second observer on position, and LiveData hands each new position to both of
        // them.
        vodEventViewModel.position.observe(viewLifecycleOwner,PlaybackObserver(2,this))

    }
    /**
     * progress is a playback position passed to removeOlderThan, not a count. This does nothing
     * while the chat tab or its controller is null.
     */
    override fun setUnreadCount(progress: Int) {
        chatFragment?.chatController?.removeOlderThan(progress)
    }
    override fun appendChatItems(items: List<PlaybackChatItem>) {
        // Items go straight to the chat controller. With no chat tab or controller yet, they are
        // dropped, not buffered.
        chatFragment?.chatController?.addItems(items)
    }
    override fun showTips(tips: RoomTipsLayout.Tips) {
        // Wrapped in runWhenStarted instead of touching tipsLayout directly, because tips can be
        // pushed from other fragments at any time.
        runWhenStarted{
            binding.tipsLayout.enqueueTip(tips)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attach() in onViewCreated. A new mediator is made for each view.
        tabMediator.detach()
    }

    companion object {
        /**
         * Index 0 in fragmentList is the chat tab.
         */
        private const val defaultTab = 0
        const val NO_VALUE = 0

        /**
         * A static accessor, so Java can call PlaybackPortraitFragment.getBinding(fragment).
         */
        @JvmStatic fun getBinding(fragment: PlaybackPortraitFragment) = fragment.binding
    }

}

/*
 * Builds the windowed live room page. It inflates its binding, shows the WINDOW mode hide hint
 * with no anchor, routes five views to LivePlayingClickListener by index, and observes room,
 * quality and network state through view-lifecycle observers. Each resume sends
 * DefaultPlaybackState to the live room activity, while post and showTip let outside code act on
 * this page.
 */
package app.live.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.LivePlayingClickListener
import app.live.room.handler.DefaultPlaybackState
import app.liveroom.base.LiveRoomBaseFragment
import app.player.model.ScreenMode
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentLivePlayingBinding
import com.renberia.gysh.ui.liveroom.RoomHideHintManager
import com.renberia.gysh.widget.RoomTipsLayout

/**
 * 直播页窗口模式
 *
 */
class LivePlayingFragment : LiveRoomBaseFragment() {

    /**
     * Set in onCreateView. showTip and the observer classes read it, so they must not run before
     * then.
     */
    lateinit var binding: FragmentLivePlayingBinding
    private var hideHintManager: RoomHideHintManager? = null
    @JvmField
    var hideHintActive: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLivePlayingBinding.bind(
            inflater.inflate(
                R.layout.fragment_live_playing, container, false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // anchorView is null here, whereas the full-screen page anchors its hint to a view.
        hideHintManager = RoomHideHintManager(
            owner = this,
            displayMode = ScreenMode.WINDOW,
            hintView = binding.tvLiveHideHint,
            anchorView = null
        ).apply { showHint() }

        // The index picks the listener's action, 0 to 4 for these five views, so each index must
        // stay with its view.
        binding.imageView.setOnClickListener(
            LivePlayingClickListener(
                0,
                this
            )
        )

        binding.textView2.setOnClickListener(
            LivePlayingClickListener(
                1,
                this
            )
        )

        binding.textView1.setOnClickListener(
            LivePlayingClickListener(
                2,
                this
            )
        )

        binding.view1.setOnClickListener(
            LivePlayingClickListener(
                3,
                this
            )
        )

        binding.textView4.setOnClickListener(
            LivePlayingClickListener(
                4,
                this
            )
        )

        // These observers use viewLifecycleOwner and are dropped with the view, so a recreated
        // view does not collect duplicates.
        with(planViewModel) {
            liveRoomInfo.observe(viewLifecycleOwner, PlayingInfoObserver(this@LivePlayingFragment))
        }

        with(liveEventViewModel) {
            selectedBeanLiveData.observe(
                viewLifecycleOwner,
                PlayingQualityObserver(this@LivePlayingFragment)
            )
        }

        with(uiEventViewModel) {
            roomInfoLiveData.observe(
                viewLifecycleOwner,
                PlayingAuditoriumObserver(this@LivePlayingFragment)
            )

            netErrorLiveData.observe(
                viewLifecycleOwner,
                PlayingNetErrorObserver(this@LivePlayingFragment)
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Runs the action once the view is laid out; dropped when there is no view. */
    fun post(action: Runnable) {
        view?.post(action)
    }

    /** Queues a tip on this page's tips bar. */
    fun showTip(tips: RoomTipsLayout.Tips) {
        // Unlike post, this reads binding directly and throws if onCreateView has not run yet.
        binding.tipsLayout.enqueueTip(tips)
    }

    override fun onResume() {
        super.onResume()
        // Sent after super.onResume on each resume, including a return from the background. It is
        // skipped while liveRoomActivity is null.
        liveRoomActivity?.handleUiAction(DefaultPlaybackState.INSTANCE)
    }
}

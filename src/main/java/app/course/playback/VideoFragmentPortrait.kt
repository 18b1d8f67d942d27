/*
 * Portrait player screen: it shows the shared live-plan title, tracks play state on the activity's
 * player view model, and posts source changes there. Fullscreen goes through a
 * FullscreenLayoutController, or through a landscape orientation request when no controller
 * exists. The playing flag links the parts: updatePlayer sets and clears it from playState, and
 * the long-press handler acts only while it is false. Source changes are PlaySourceChanges tagged
 * with a Lifecycle.Event ordinal. ON_CREATE carries the index and its pre-signed URL when a source
 * is ready, and ON_DESTROY is sent when the user leaves or goes fullscreen.
 */
package app.course.playback

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.course.points.viewmodel.LivePlanViewModel
import app.video.FullscreenControl
import app.player.model.VodPlayState
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentBasicCoursePortraitUiBinding
import unnamed.PortraitUiObserver
import com.renberia.gysh.widget.VideoUiLayout as VideoUi

// 竖屏播放界面

class VideoFragmentPortrait : BaseLivePlanFragment() {

    /**
     * DEFAULT_CODE holds the same value as DEFAULT_INDEX. Both accessors return the lateinit
     * binding and throw UninitializedPropertyAccessException if they are called before
     * onCreateView.
     */
    companion object {

        const val DEFAULT_INDEX = 0
        const val DEFAULT_CODE = DEFAULT_INDEX

        @JvmStatic fun bindingOf(fragment: VideoFragmentPortrait) = fragment.binding
        @JvmStatic fun requireBinding(fragment: VideoFragmentPortrait) = fragment.binding

    }

    lateinit var binding: FragmentBasicCoursePortraitUiBinding

    /**
     * Set to true in PREPARED (once a URL is sent) and in STARTED, and back to false on
     * PLAY_COMPLETED or ERROR. PAUSED leaves it unchanged, so a paused video still counts as
     * playing.
     */
    private var playing: Boolean = false
    /** Set while the user drags the seek bar. */
    @JvmField var isSeeking = false
    /**
     * This field stays null until onViewCreated. When it is null, the long-press handler falls
     * back to changing the activity orientation.
     */
    private var videoController: FullscreenControl? = null
    @JvmField var playerState = VodPlayState.IDLE


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it, and the fragment manager adds the returned
        // root view.
        binding = FragmentBasicCoursePortraitUiBinding.bind(
            inflater.inflate(
                R.layout.fragment_basic_course_portrait_ui,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller is created before the UI listener is set, so the long-press handler sees
        // it as non-null in this view's lifetime.
        videoController = FullscreenLayoutController(
            this,
            requireContext(),
            binding.viewVideoUi
        ).apply {
            addFullscreenButton()
        }

        binding.viewVideoUi
            .setOnVideoUiUiListener(object : VideoUi.UiListener {

                override fun onClickPlay(): Boolean {
                    return false
                }

                override fun onLongPressSpeedUp(): Boolean {
                    // 已开启播放时，不处理
                    if (playing) {
                        // Returning false leaves the long press unconsumed while a source is
                        // already playing.
                        return false
                    }
                    // Before switching to fullscreen, the current source is reported with the
                    // ON_DESTROY ordinal and sourceClosed is emitted. setValue requires the main
                    // thread.
                    vodEventViewModel.playSourceChanges
                        .setValue(
                            LivePlanViewModel.PlaySourceChanges(
                                Lifecycle.Event.ON_DESTROY.ordinal
                            )
                        )

                    vodEventViewModel.sourceClosed.setValue(Unit)
                    videoController?.let {
                        if (!it.isFullscreen) {
                            it.setFullscreen(true, true)
                        }
                        // This return exits onLongPressSpeedUp itself, not only the let block.
                        // When a controller exists, the orientation request below is skipped, even
                        // if the controller was already fullscreen.
                        return true
                    }
                    // 进入全屏
                    return requireActivity().run {
                        // Returns true only when the orientation actually changes. If the activity
                        // already requests landscape, it returns false.
                        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            requestedOrientation =
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            true
                        } else false
                    }
                }

                override fun onPanelVisibleChanged(newVisible: Boolean) {
                    // The back button appears and hides together with the control panel.
                    binding.backButton.isVisible = newVisible
                }

                override fun onLeftStartDrag() {}

                override fun onLeftDragging(
                    posPercent: Float,
                    info: VideoUi.VideoTimeInfo
                ): Boolean {
                    return false
                }

                override fun onLeftStopDrag(
                    posPercent: Float,
                    info: VideoUi.VideoTimeInfo
                ): Boolean {
                    return false
                }

                override fun onCenterStartDrag() {}

                override fun onCenterDragging(
                    posPercent: Float,
                    info: VideoUi.VideoTimeInfo
                ): Boolean {
                    return false
                }

                override fun onCenterStopDrag(
                    posPercent: Float,
                    info: VideoUi.VideoTimeInfo
                ): Boolean {
                    return false
                }

                override fun onRightStartDrag() {}

                override fun onRightDragging(
                    posPercent: Float,
                    info: VideoUi.VideoTimeInfo
                ): Boolean {
                    return false
                }

                override fun onRightStopDrag(
                    posPercent: Float,
                    info: VideoUi.VideoTimeInfo
                ): Boolean {
                    return false
                }

            })

        // Leaving this screen posts ON_DESTROY and sourceClosed first, then requests portrait
        // orientation. This is the same pair of calls the long press makes before fullscreen.
        binding.backButton.setOnClickListener {
            vodEventViewModel.playSourceChanges
                .setValue(LivePlanViewModel.PlaySourceChanges(Lifecycle.Event.ON_DESTROY.ordinal))

            vodEventViewModel.sourceClosed.setValue(Unit)
            // 退出全屏
            requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        vmLivePlan.livePlanInfo.observe(
            viewLifecycleOwner,
            Observer {
                // 刷新标题
                binding.textTitle.text = it?.run {
                    // With index 0 the title is subjectRecordName alone. Any other index appends "
                    // New", so "Sketch" becomes "Sketch New". A null value leaves the title empty.
                    if (index == DEFAULT_INDEX) {
                        livePlanInfo.subjectRecordName
                    } else {
                        "${livePlanInfo.subjectRecordName} New"
                    }
                }
            }
        )

        // This observer keeps playerState and playing in sync. The PortraitPlayerStateObserver
        // added below receives the same playState values separately.
        vodEventViewModel.playState.observe(
            viewLifecycleOwner,
            Observer {
                playerState = it
                updatePlayer()
            }
        )
        vodEventViewModel.playStarted.observe(
            viewLifecycleOwner,
            Observer {
                // When playback starts, the center start tap is disabled and the center edge part
                // is hidden. playEnded below restores both.
                binding.viewVideoUi.visibility = View.VISIBLE
                binding.viewVideoUi.setCenterProgressVisible(1f)
                binding.viewVideoUi.setCenterStartClickEnable(false)
                binding.viewVideoUi.setVisibilityCenterEdgePart(View.GONE)
            }
        )

        vodEventViewModel.playEnded.observe(
            viewLifecycleOwner,
            Observer {
                binding.viewVideoUi.visibility = View.VISIBLE
                binding.viewVideoUi.setCenterProgressVisible(0f)
                binding.viewVideoUi.setCenterStartClickEnable(true)
                binding.viewVideoUi.setVisibilityCenterEdgePart(View.VISIBLE)
            }
        )

        // The play/pause control, its icon and the time row follow the player.
        binding.viewVideoUi.onVideoUiUiListener = PortraitControlListener(this)
        vodEventViewModel.playState.observe(viewLifecycleOwner, PortraitPlayerStateObserver<VodPlayState>(this))
        vodEventViewModel.duration.observe(viewLifecycleOwner, PortraitUiObserver(0, this))
        vodEventViewModel.position.observe(viewLifecycleOwner, PortraitUiObserver(1, this))
    }


    private fun updatePlayer() {
        when (playerState) {
            // IDLE does nothing here, while the landscape screen calls tryPlay in this state.
            VodPlayState.IDLE -> {}

            VodPlayState.PREPARED -> {
                // If livePlanInfo holds no value yet, PREPARED does nothing, and playing stays as
                // it was.
                vmLivePlan.livePlanInfo.value?.run {
                    // The index must be below the number of URLs. With 3 pre-signed URLs, index 1
                    // plays preSignedUrls[1], and index 3 plays nothing and posts no source
                    // change.
                    if (index < preSignedUrls.size) {
                        binding.viewVideoUi.tryPlay()
                        playing = true
                        // ON_CREATE carries the chosen index and its URL, so observers learn which
                        // source is now open.
                        vodEventViewModel.playSourceChanges
                            .setValue(
                                LivePlanViewModel.PlaySourceChanges(
                                    Lifecycle.Event.ON_CREATE.ordinal,
                                    index,
                                    preSignedUrls[index]
                                )
                            )
                    }
                }
            }
            VodPlayState.STARTED -> {
                playing = true
            }
            // Both completion and error clear playing, which lets the next long press close the
            // source and go fullscreen again.
            VodPlayState.PLAY_COMPLETED, VodPlayState.ERROR -> {
                playing = false
            }
            // These states leave playing unchanged.
            VodPlayState.PAUSED,
            VodPlayState.PREPARING,
            VodPlayState.FIRST_FRAME_RENDER -> {
            }
            else -> {}

        }
    }
}

/*
 * Landscape player screen: it inflates its own binding, shows the shared live-plan title, and
 * drives the video UI from the activity-scoped player view model it inherits. Every LiveData
 * observer is tied to viewLifecycleOwner, so they stop with the view and are registered again on
 * the next onViewCreated. Play state arrives through two observers on playState. One stores it in
 * playerState and calls updatePlayer, and the other is a LandscapePlayerStateObserver built around
 * this fragment. binding must be assigned in onCreateView before onViewCreated or either companion
 * accessor reads it.
 */
package app.course.playback

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.player.model.VodPlayState
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentBasicCourseLandscapeUiBinding
import unnamed.VideoUiObserver
import com.renberia.gysh.widget.VideoUiLayout as VideoUi

class VideoFragmentLandscape : BaseLivePlanFragment() {

    /**
     * DEFAULT_CODE holds the same value as DEFAULT_INDEX. bindingOf and requireBinding both return
     * the lateinit binding, so calling either one before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_CODE = DEFAULT_INDEX

        @JvmStatic fun bindingOf(fragment: VideoFragmentLandscape) = fragment.binding
        @JvmStatic fun requireBinding(fragment: VideoFragmentLandscape) = fragment.binding

    }

    lateinit var binding: FragmentBasicCourseLandscapeUiBinding

    @JvmField var playerState = VodPlayState.IDLE
    /**
     * When this is true, the next PREPARED state starts playback once, and updatePlayer clears the
     * flag at that point.
     */
    private var pendingPlay: Boolean = false
    /** Set while the user drags the seek bar. */
    @JvmField var isSeeking = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned root view itself.
        binding = FragmentBasicCourseLandscapeUiBinding.bind(
            inflater.inflate(
                R.layout.fragment_basic_course_landscape_ui,
                container,
                false
            )
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each callback here returns false or has an empty body, so this listener consumes no tap,
        // long press or drag on the video UI.
        binding.videoUi
            .setOnVideoUiUiListener(object : VideoUi.UiListener {

                override fun onClickPlay(): Boolean = false

                override fun onLongPressSpeedUp(): Boolean = false

                override fun onPanelVisibleChanged(newVisible: Boolean) {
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

        // This handler only requests portrait orientation on the activity. Unlike the portrait
        // back button, it posts no source change and does not close the source.
        binding.backButton.setOnClickListener {
            // 退出全屏
            requireActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        vmLivePlan.livePlanInfo.observe(
            viewLifecycleOwner,
            Observer {
                // 刷新标题
                binding.textTitle.text = it?.run {
                    // With index 0 the title is just subjectRecordName, for example "Sketch". With
                    // index 2 it becomes "Sketch New". A null value leaves the title empty.
                    if (index == DEFAULT_INDEX) {
                        livePlanInfo.subjectRecordName
                    } else {
                        "${livePlanInfo.subjectRecordName} New"
                    }
                }
            }
        )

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
                // When playback starts, the UI is made visible, the center progress gets 1f, the
                // center start tap is disabled and the center edge part is hidden. The playEnded
                // observer below sets the opposite values, so the center start tap works again.
                binding.videoUi.visibility = View.VISIBLE
                binding.videoUi.setCenterProgressVisible(1f)
                binding.videoUi.setCenterStartClickEnable(false)
                binding.videoUi.setVisibilityCenterEdgePart(View.GONE)
            }
        )

        vodEventViewModel.playEnded.observe(
            viewLifecycleOwner,
            Observer {
                binding.videoUi.visibility = View.VISIBLE
                binding.videoUi.setCenterProgressVisible(0f)
                binding.videoUi.setCenterStartClickEnable(true)
                binding.videoUi.setVisibilityCenterEdgePart(View.VISIBLE)
            }
        )
        // The play/pause control, its icon and the time row follow the player.
        binding.videoUi.onVideoUiUiListener = LandscapeControlListener(this)
        vodEventViewModel.playState.observe(viewLifecycleOwner, LandscapePlayerStateObserver<VodPlayState>(this))
        vodEventViewModel.duration.observe(viewLifecycleOwner, VideoUiObserver(0, this))
        vodEventViewModel.position.observe(viewLifecycleOwner, VideoUiObserver(1, this))
    }


    private fun updatePlayer() {
        when (playerState) {
            VodPlayState.IDLE -> {
                // The IDLE state calls tryPlay on every emission. This includes the value LiveData
                // delivers on observe when playState already holds IDLE.
                binding.videoUi.tryPlay()
            }

            VodPlayState.PREPARED -> {
                if (pendingPlay) {
                    // The flag is cleared before tryPlay, so a repeated PREPARED emission does not
                    // try to play a second time.
                    pendingPlay = false
                    binding.videoUi.tryPlay()
                }
            }

            else -> {
            }
        }
    }
}

/*
 * Builds the landscape course screen. It inflates the layout, puts a video-list action in the
 * controller's bottom button area and wires click and video UI listeners. It also observes the
 * play state, duration and position from vmVodEvent. Duration and position share
 * LandscapeVideoObserver, told apart by its first argument, 0 or 1. isPlaying and playerState are
 * JvmField fields and getBinding exposes binding statically, so the helper classes built with this
 * fragment can reach them as plain fields.
 */
package app.jaltara

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.player.model.VodPlayState
import app.video.BaseActionControl
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentEveydayCourseLandscapeUiBinding
import com.renberia.gysh.widget.VideoUiLayout
import app.video.ActionClickListener
import unnamed.LandscapeVideoObserver

/**
 * 横屏课程界面
 */
class LandscapeCourseFragment : BaseCourseFragment() {

    lateinit var binding: FragmentEveydayCourseLandscapeUiBinding

    private lateinit var videoController: BaseActionControl

    @JvmField
    var isPlaying = false

    @JvmField
    var playerState: VodPlayState = VodPlayState.IDLE

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root itself.
        binding = FragmentEveydayCourseLandscapeUiBinding.bind(
                inflater.inflate(R.layout.fragment_eveyday_course_landscape_ui, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        // The controller must exist before the action because ActionClickListener is built around
        // it.
        videoController = DialogShowAction(this, context, binding.videoUiLayout)
        val videoListAction = VideoUiLayout.Action("key_video_list",
                context.getString(R.string.video_list_text), listener = ActionClickListener(
                videoController
        )
        )
        videoController.videoLayout.setBottomButtonArea(videoListAction)

        binding.videoUiLayout.onVideoUiUiListener = VideoUiEventListener(this)
        binding.imageView.setOnClickListener(FullscreenClickListener(this))

        // Bound to viewLifecycleOwner, so observers stop with the view and are added afresh on
        // each onViewCreated.
        vmVodEvent.playState.observe(viewLifecycleOwner, PlayerStateObserver2<VodPlayState>(this))

        vmVodEvent.duration.observe(viewLifecycleOwner, LandscapeVideoObserver<Int>(0, this))
        vmVodEvent.position.observe(viewLifecycleOwner, LandscapeVideoObserver<Int>(1, this))
    }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun getBinding(fragment: LandscapeCourseFragment) = fragment.binding
    }
}

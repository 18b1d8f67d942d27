/*
 * Builds the portrait course screen. A video area with a fullscreen button sits above a two-tab
 * pager holding the description and comment fragments, with a comment input at the bottom. The
 * input is capped at 200 characters and watched for changes, and keyboard visibility is reported
 * to a listener. The fragment observes course detail and comment count from vmCourse, play state,
 * duration and position from vmVodEvent, and new comments from vmComment, which trigger
 * InputClearObserver. Several listener and observer classes are reused for different views,
 * distinguished by an integer first argument.
 */
package app.jaltara

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.player.model.VodPlayState
import app.video.FullscreenControl
import app.video.SectionPagerAdapter
import app.ui.filter.MaxLengthFilter as InputLengthFilter
import com.google.android.material.tabs.TabLayoutMediator
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentEveydayCoursePortraitUiBinding
import unnamed.CommentCountObserver
import unnamed.CourseShareClickListener

/**
 * 竖屏课程界面
 */
class PortraitCourseFragment : BaseCourseFragment() {

    lateinit var binding: FragmentEveydayCoursePortraitUiBinding

    private lateinit var videoController: FullscreenControl

    private lateinit var pagerAdapter: SectionPagerAdapter

    private lateinit var tabMediator: TabLayoutMediator

    @JvmField
    var isKeyboardVisible = false

    @JvmField
    var playerState: VodPlayState = VodPlayState.IDLE

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentEveydayCoursePortraitUiBinding.bind(
                inflater.inflate(R.layout.fragment_eveyday_course_portrait_ui, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        videoController = FullscreenClickHandler(this, context, binding.videoUiLayout)
        videoController.addFullscreenButton()
        binding.videoUiLayout.onVideoUiUiListener = VideoControlListener(this)

        val fragmentList = listOf(
                JaltaRaDescFragment(),
                PaintingCommentFragment(),
        )
        val tabList = listOf("目录", "评论")
        pagerAdapter = SectionPagerAdapter(childFragmentManager, this, fragmentList)
        // Swiping is disabled, so pages change only through the tabs.
        binding.vpJaltaRa.isUserInputEnabled = false
        binding.vpJaltaRa.adapter = pagerAdapter
        // A limit of 3 exceeds the two pages, so both fragments stay alive after creation.
        binding.vpJaltaRa.offscreenPageLimit = 3
        binding.vpJaltaRa.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Titles are taken by position from tabList, so its order must match fragmentList;
        // autoRefresh true keeps tabs in step with adapter changes.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.vpJaltaRa, true, TabTitleConfigurator(tabList))
        tabMediator.attach()

        // 监听键盘弹出和隐藏
        binding.keyboardLayout.listener = KeyboardVisibilityListener(this)
        binding.keyboardLayout.useVisibleFrameBottom = false

        // Replaces any filters already set on the field with a single 200-character limit.
        binding.etSendContent.filters = arrayOf(InputLengthFilter(binding.etSendContent, 200))
        binding.etSendContent.addTextChangedListener(CommentTextWatcher(this))
        binding.textView.setOnClickListener(CommentSendClickListener(this))

        // The first argument (0, 1, 2) tells the shared listener which view was tapped.
        binding.firstImageView.setOnClickListener(CourseShareClickListener(0, this))
        binding.linearLayout.setOnClickListener(CourseShareClickListener(1, this))
        binding.contentView.setOnClickListener(CourseShareClickListener(2, this))

        vmCourse.courseDetail.observe(viewLifecycleOwner, CoursePlanObserver<Any>(this))
        // LIST_SIZE_ZERO is just index 0 here; the same observer class also serves duration (1)
        // and position (2) below.
        vmCourse.commentCount.observe(viewLifecycleOwner, CommentCountObserver<Int>(LIST_SIZE_ZERO, this))
        vmVodEvent.playState.observe(viewLifecycleOwner, PlayerStateObserver<VodPlayState>(this))

        vmVodEvent.duration.observe(viewLifecycleOwner, CommentCountObserver<Int>(1, this))
        vmVodEvent.position.observe(viewLifecycleOwner, CommentCountObserver<Int>(2, this))

        vmComment.newComment.observe(viewLifecycleOwner, InputClearObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator holds the old view's TabLayout and ViewPager2, so it is detached with the
        // view; the next onViewCreated creates and attaches a new one.
        tabMediator.detach()
    }

    companion object {
        private const val LIST_SIZE_ZERO = 0
        const val ZERO = 0

        @JvmStatic
        fun getBinding(fragment: PortraitCourseFragment) = fragment.binding
    }
}

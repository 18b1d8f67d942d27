/*
 * Builds the course description tab: a label bar, a list of extra videos, a live-lesson row and
 * two text links, each wired to its own click listener. Course detail and scroll events come from
 * the course view model shared by the activity. Homework submission checks come from a view model
 * owned by this fragment. The nested adapter tracks one selected video row. The companion's
 * setLiveStyle and playVideo restyle the live row and start playback for the observers and
 * listeners that hold this fragment.
 */
package app.jaltara

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renberia.gysh.R
import com.renberia.gysh.bean.ExtendedVideoBean
import com.renberia.gysh.databinding.FragmentJaltaRaDescBinding
import com.renberia.gysh.dialog.LoadingDialog
import app.homework.SubmitLimitViewModel
import unnamed.CourseClickListener
import app.util.ViewUtils as UiUtils

/**
 * Lesson and video list tab.
 */
class JaltaRaDescFragment : BaseCourseFragment() {
  lateinit var binding: FragmentJaltaRaDescBinding
  /**
   * Created on first use, because requireContext needs the fragment to be attached.
   */
  val loadingDialog: LoadingDialog by lazy {
    LoadingDialog.createLoading(requireContext())
  }

  /**
   * Assigned in onCreate, which runs before onViewCreated reads it.
   */
  lateinit var vmCheckHomework: SubmitLimitViewModel
  @JvmField val adapter: ExtraVideoAdapter = ExtraVideoAdapter()

  class ExtraVideoAdapter :
    BaseQuickAdapter<ExtendedVideoBean, BaseViewHolder>(R.layout.item_extra_video) {
    // -1 means no video is selected; unlike the dialog's adapter, this value can be set from
    // outside.
    var selectedIndex = -1

    // Returns false for the row that is already selected. Otherwise it sends a payload change for
    // the old and new rows and records the new index, so a move from 0 to 3 redraws only rows 0
    // and 3.
    fun selectIndex(index: Int): Boolean {
      if (index == selectedIndex) {
        return false
      }
      notifyItemChanged(selectedIndex, "action_update_index")
      notifyItemChanged(index, "action_update_index")
      selectedIndex = index
      return true
    }

    override fun convert(holder: BaseViewHolder, item: ExtendedVideoBean) {
      val labelView = holder.getView<TextView>(R.id.labelTextView)
      val label = item.label
      if (label.isNullOrEmpty()) {
        labelView.visibility = View.GONE
      } else {
        labelView.visibility = View.VISIBLE
        labelView.text = label
      }
      holder.getView<TextView>(R.id.titleTextView).text = item.videoName
      bindSelectedState(holder)
    }

    override fun convert(
      holder: BaseViewHolder,
      item: ExtendedVideoBean,
      payloads: List<Any>,
    ) {
      super.convert(holder, item, payloads)
      // Only the selection payload triggers a restyle; other payloads leave the row as it was
      // bound.
      if (payloads.contains("action_update_index")) {
        bindSelectedState(holder)
      }
    }

    // The selected row gets the selected background, the red title color and a looping live
    // animation. Every other row gets the plain background, the primary color and a static index
    // icon, with its animation cancelled.
    private fun bindSelectedState(holder: BaseViewHolder) {
      val bgView = holder.getView<View>(R.id.highlightBgView)
      val titleView = holder.getView<TextView>(R.id.titleTextView)
      val lottieView = holder.getView<LottieAnimationView>(R.id.lottieAnimationView)
      if (holder.layoutPosition == selectedIndex) {
        bgView.setBackgroundResource(R.drawable.live_item_bg_selected)
        titleView.setTextColor(UiUtils.getColor(context, R.color.c_FF3E30))
        lottieView.imageAssetsFolder = "anim_living_red/images"
        lottieView.setAnimation("anim_living_red.json")
        lottieView.repeatCount = LottieDrawable.INFINITE
        lottieView.playAnimation()
      } else {
        bgView.setBackgroundResource(R.drawable.live_item_bg)
        titleView.setTextColor(UiUtils.getColor(context, R.color.c_colorPrimary))
        lottieView.removeAllAnimatorListeners()
        lottieView.cancelAnimation()
        lottieView.setImageResource(R.mipmap.icon_everyday_index)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The layout is inflated without being attached to the container, which is left to the
    // fragment manager.
    binding = FragmentJaltaRaDescBinding.bind(
      inflater.inflate(R.layout.fragment_everyday_course_desc, container, false),
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.courseLabelLayout.setupViewPager()
    binding.courseLabelLayout.onLabelClickListener = CourseLabelClickListener(this)

    val recyclerView = binding.rvExtraVideo
    recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    binding.rvExtraVideo.adapter = adapter
    adapter.setOnItemClickListener(VideoItemClickListener2(this))

    // The three listeners differ only in the id they receive: 0, 1 or 2.
    binding.constraintLayout.setOnClickListener(CourseClickListener(0, this@JaltaRaDescFragment))
    binding.thirdTextView.setOnClickListener(CourseClickListener(1, this@JaltaRaDescFragment))
    binding.firstTextView.setOnClickListener(CourseClickListener(2, this@JaltaRaDescFragment))

    getCourseViewModel().courseDetail
      .observe(viewLifecycleOwner, CourseDescObserver<Any>(this))
    getCourseViewModel().scrollEvent
      .observe(viewLifecycleOwner, ScrollStateObserver<Any>(this))

    // Check results and errors each go to their own observer, bound to the view lifecycle.
    vmCheckHomework.checkResult
      .observe(viewLifecycleOwner, HomeworkUploadObserver<Any>(this))
    vmCheckHomework.error
      .observe(viewLifecycleOwner, LoadingErrorObserver<Any>(this))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to this fragment rather than to the activity, unlike the course and comment view
    // models.
    vmCheckHomework = ViewModelProvider(this).get(SubmitLimitViewModel::class.java)
  }

  companion object {
    const val INITIAL_INDEX = 0

    @JvmStatic
    fun setLiveStyle(fragment: JaltaRaDescFragment, isLiving: Boolean) {
      if (isLiving) {
        fragment.binding.constraintLayout.setBackgroundResource(R.drawable.live_item_bg_selected)
        fragment.binding.fourthTextView.setTextColor(
            UiUtils.getColor(fragment.requireContext(), R.color.c_FF3E30)
        )
        fragment.binding.viewAnimVideo.imageAssetsFolder = "anim_living_red/images"
        fragment.binding.viewAnimVideo.setAnimation("anim_living_red.json")
        fragment.binding.viewAnimVideo.repeatCount = LottieDrawable.INFINITE
        fragment.binding.viewAnimVideo.playAnimation()
      } else {
        fragment.binding.constraintLayout.setBackgroundResource(R.drawable.live_item_bg)
        fragment.binding.fourthTextView.setTextColor(
            UiUtils.getColor(fragment.requireContext(), R.color.c_colorPrimary)
        )
        fragment.binding.viewAnimVideo.removeAllAnimatorListeners()
        fragment.binding.viewAnimVideo.cancelAnimation()
        fragment.binding.viewAnimVideo.setImageResource(R.mipmap.icon_everyday_index)
      }
    }

    /**
     * Does nothing when the host activity is not a JaltaRaActivity, because vodActivity is null
     * then.
     */
    fun playVideo(fragment: JaltaRaDescFragment, url: String) {
      val activity = fragment.vodActivity
      activity?.player?.play(url)
    }
  }
}

/*
 * Shows a course's points for a live plan: a label pager on top, a vertical list of full-width
 * thumbnails and a download button for the breakdown image. The button asks for the storage
 * permission, and the launcher's result decides the path. If the permission is granted and
 * resourcePath is not empty, the image download runs on the IO scheduler and reports back on the
 * main thread. If the path is empty, a toast is shown instead, and if the permission is denied, a
 * tip dialog is shown. onViewCreated wires the views, observes the room info and lesson guide
 * LiveData of vmLivePlan, and starts fetching the lesson guide for its livePlanId.
 * enableDownloadButton swaps the button's image and enables it.
 */
package app.course.points.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.dp as dp2px
import app.util.getScreenWidth
import app.util.showToast
import app.dialog.TipDialog
import app.dialog.TipDialog.TipParams
import app.course.points.ui.LessonGuideObserver as LessonGuideViewObserver
import app.course.points.ui.PhotoClickListener as CourseDescItemClickListener
import app.liveroom.base.LiveRoomBaseFragment
import app.liveroom.base.ThumbnailAdapter
import app.course.points.viewmodel.LessonGuideObserver
import app.course.points.viewmodel.LessonGuideTransformer
import app.core.switchIoToMain
import com.renberia.gysh.R
import com.renberia.gysh.databinding.FragmentCoursePointsBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class CoursePointsFragment : LiveRoomBaseFragment() {
    lateinit var binding: FragmentCoursePointsBinding
    lateinit var courseDescAdapter: ThumbnailAdapter
    var resourcePath = ""

    /**
     * This is registered in a field initializer because AndroidX requires
     * registerForActivityResult to be called before the fragment is created; registering later
     * throws IllegalStateException.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isSuccess ->
            if (isSuccess) {
                // resourcePath starts empty, so a grant before a path is set only shows the error
                // toast.
                if (resourcePath.isEmpty()) {
                    showToast("分解图资源有误,请稍后重试")
                } else {
                    // The download subscribes on the IO scheduler, and DownloadObserver receives
                    // its result on the main thread, where it can touch views.
                    Single.create(ImageDownloadSource(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DownloadObserver(this))
                }
            } else {
                // When the permission is denied, the texts reach the dialog through its arguments,
                // serialized under "extra_params".
                val tipParams = TipParams(
                    title = "提示",
                    message = "保存分解图,需要授权存储照片和媒体内容权限",
                    negativeText = "取消",
                    positiveText = "确定"
                )
                val bundle = Bundle().apply {
                    putSerializable("extra_params", tipParams)
                }
                TipDialog().apply {
                    arguments = bundle
                }.also {
                    // The callback is given the dialog instance itself, and the dialog is shown on
                    // childFragmentManager, so it belongs to this fragment.
                    it.setCallback(TipDialogCallback(it))
                    it.showSafely(childFragmentManager)
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with attachToRoot false, because the fragment manager attaches
        // the returned root itself.
        binding = FragmentCoursePointsBinding.bind(inflater.inflate(R.layout.fragment_course_points, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置Label
        with(binding.courseLabelLayout) {
            setupViewPager()
            onLabelClickListener = LabelClickListener(this@CoursePointsFragment)
        }

        // 设置分解RecyclerView图
        with(binding.rvCourseDesc) { layoutManager = LinearLayoutManager(requireContext()) }
        // The thumbnail width is the screen width less 10dp on each side; for example, 1080px at
        // density 3 gives 1080 - 30 - 30 = 1020px.
        val thumbnailWidth =
            (getScreenWidth() - dp2px(10.0f) - dp2px(10.0f)).toInt()
        courseDescAdapter = ThumbnailAdapter(thumbnailWidth)
        binding.rvCourseDesc.adapter = courseDescAdapter
        courseDescAdapter.setOnItemClickListener(CourseDescItemClickListener(this))

        // Each click starts a new permission request, and its result always arrives in
        // permissionLauncher's callback above.
        binding.btnCourseResolveDownload.setOnClickListener {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // 详情
        with(vmLivePlan) {
            // The observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed even if the fragment lives on.
            liveRoomInfo.observe(viewLifecycleOwner, LiveRoomInfoObserver(this@CoursePointsFragment))
            lessonGuide.observe(viewLifecycleOwner, LessonGuideViewObserver(this@CoursePointsFragment))
            // Inside with, this is vmLivePlan, so the viewmodel's LessonGuideObserver receives the
            // view model, not the fragment.
            liveService.getLessonGuide(livePlanId)
                .compose(LessonGuideTransformer.INSTANCE)
                .switchIoToMain()
                .subscribe(LessonGuideObserver(this))
        }
    }

    fun enableDownloadButton() {
        binding.btnCourseResolveDownload.setImageResource(R.drawable.bg_gradient_fe47a9_to_ffe748)
        binding.btnCourseResolveDownload.isEnabled = true
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}

package app.jaltara

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.file.WeChatShare
import app.video.VodBaseFragment
import com.renberia.gysh.ui.everydaycourse.JaltaRaActivity
import com.renberia.gysh.ui.video.VodVideoActivity

abstract class BaseCourseFragment : VodBaseFragment() {
  lateinit var vmCourse: CourseViewModel

  lateinit var vmComment: CommentViewModel

  var courseId = 0L

  /**
   * The comment view model of the activity, shared by every course fragment in it.
   */
  fun getCommentViewModel(): CommentViewModel {
    return vmComment
  }

  /**
   * Shortcut to get [CourseViewModel].
   *
   * @return a [CourseViewModel]
   */
  fun getCourseViewModel(): CourseViewModel {
    // Throws if vmCourse has not been assigned yet.
    return vmCourse
  }

    override val vodActivity: VodVideoActivity?
        // Any host but JaltaRaActivity gives null.
        get() = activity as? JaltaRaActivity

    fun getWechatManager(): app.file.WeChatShare? {
        return (activity as? JaltaRaActivity)?.wechatManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no live_plan_id extra the id stays 0.
        courseId = requireActivity().intent.getLongExtra("live_plan_id", 0)
        // Both view models are scoped to the activity, so every course fragment in it shares the
        // same instances.
        vmCourse = ViewModelProvider(requireActivity()).get(CourseViewModel::class.java)
        vmComment = ViewModelProvider(requireActivity()).get(CommentViewModel::class.java)
    }
}

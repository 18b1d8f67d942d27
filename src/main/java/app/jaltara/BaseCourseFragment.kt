package app.jaltara

import app.base.BaseFragment
import com.renberia.gysh.ui.video.VodVideoActivity

abstract class BaseCourseFragment : BaseFragment() {
  protected lateinit var vmCourse: CourseViewModel

  protected var courseId = 0L

  /**
   * Returns a new presenter on every call, so each call site gets a separate instance.
   */
  protected fun getCommentViewModel(): CourseCommentPresenter {
    return CourseCommentPresenter()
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

  fun getVodActivity(): VodVideoActivity? {
    return activity as? VodVideoActivity
  }
}

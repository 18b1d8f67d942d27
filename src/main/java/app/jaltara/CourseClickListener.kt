package app.jaltara

import android.view.View

internal class CourseClickListener(
  private val viewId: Int,
  private val host: JaltaRaDescFragment,
) : View.OnClickListener {
  /**
   * 0 plays the lesson's own video again and selects it, 1 starts a homework upload once the
   * submit limit allows it (HomeworkUploadObserver opens the picker); 2 does nothing.
   */
  override fun onClick(view: View) {
    val detail = host.getCourseViewModel().courseDetail.value ?: return
    when (viewId) {
      0 -> {
        JaltaRaDescFragment.playVideo(host, detail.videoUrl.orEmpty())
        host.getCourseViewModel().triggerScrollReset()
      }
      1 -> {
        host.loadingDialog.show()
        host.vmCheckHomework.checkSubmitLimit(detail.courseId, host.courseId)
      }
    }
  }
}

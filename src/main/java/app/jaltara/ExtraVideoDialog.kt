package app.jaltara

class ExtraVideoDialog : BaseCourseFragment() {
  /**
   * Must be assigned before any item click reaches VideoItemClickListener, which reads it.
   */
  lateinit var adapter: JaltaRaDescFragment.ExtraVideoAdapter

  /**
   * The body is empty, so a dispatched URL has no effect here.
   */
  fun dispatchUrl(url: String) {
  }
}

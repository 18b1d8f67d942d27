/*
 * On each observed course detail, loads the video URL in the activity and tells the course view
 * model the video was played. It then places a new PortraitCourseFragment into the player holder
 * and records an attend_class_event.
 */
package app.jaltara;

import app.file.EventTracker;

import com.renberia.gysh.R;
import com.renberia.gysh.bean.JaltaRaDetailBean;
import com.renberia.gysh.ui.everydaycourse.JaltaRaActivity;

/**
 * Loads the course video and shows the portrait course fragment.
 */
public final class CourseVideoUrlObserver<T> implements androidx.lifecycle.Observer {
  private final JaltaRaActivity activity;

  public CourseVideoUrlObserver(JaltaRaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object o) {
    // A missing URL becomes an empty string, so loadVideo always receives a non-null value.
    String videoUrl = ((JaltaRaDetailBean) o).getVideoUrl();
    if (videoUrl == null) {
      videoUrl = "";
    }
    String url = videoUrl;
    activity.loadVideo(url);
    CourseViewModel vmCourse = activity.vmCourse;
    if (vmCourse == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vmCourse");
      throw null;
    }
    vmCourse.onVideoPlayed();
    // A new fragment is created on every change and replaces whatever was in player_holder.
    PortraitCourseFragment newFragment = new PortraitCourseFragment();
    app.util.ViewUtils.replaceFragment(activity, newFragment, R.id.player_holder);
    EventTracker.INSTANCE.trackEvent("attend_class_event");
  }
}

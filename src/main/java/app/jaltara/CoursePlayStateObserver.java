/*
 * Reports an end_class_event when playback reaches COMPLETE while the first value of the course
 * view model's scroll event is true.
 */
package app.jaltara;

import app.file.EventTracker;
import app.player.model.VodPlayState;

import com.renberia.gysh.ui.everydaycourse.JaltaRaActivity;

/**
 * Tracks when a course has finished playing and reports an event.
 */
public final class CoursePlayStateObserver<T> implements androidx.lifecycle.Observer {
  private final JaltaRaActivity activity;

  public CoursePlayStateObserver(JaltaRaActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(Object o) {
    VodPlayState it = (VodPlayState) o;
    CourseViewModel vmCourse = activity.vmCourse;
    if (vmCourse == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vmCourse");
      throw null;
    }
    // If no scroll event has been set yet, completion is not reported. vmCourse must already be
    // initialised on the activity, or this call throws.
    kotlin.Pair currentVideo = vmCourse.getScrollEvent().getValue();
    if (currentVideo != null) {
      boolean isVideo = (Boolean) currentVideo.getFirst();
      if (it == VodPlayState.COMPLETE && isVideo) {
        EventTracker.INSTANCE.trackEvent("end_class_event");
      }
    }
  }
}

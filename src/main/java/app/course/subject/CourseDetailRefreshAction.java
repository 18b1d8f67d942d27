/*
 * Zero-argument callback that holds a course detail activity; invoking it asks that activity's
 * view model to load the course detail again and returns Unit.
 */
package app.course.subject;

import com.renberia.gysh.ui.schedule.CourseDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CourseDetailRefreshAction
extends Lambda<Unit>
implements Function0<Unit> {
    public final CourseDetailActivity this$0;

    public CourseDetailRefreshAction(CourseDetailActivity activity) {
        super(0);
        this.this$0 = activity;
    }

    @Override
    public Unit invoke() {
        CourseDetailActivity activity = this.this$0;
        int n = CourseDetailActivity.DEFAULT_INDEX;
        activity.getViewModel().loadCourseDetail();
        return Unit.INSTANCE;
    }
}

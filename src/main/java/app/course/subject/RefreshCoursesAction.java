/*
 * Zero-argument callback bound to the all-course activity; invoking it asks that activity's view
 * model to load the subjects and their courses again, then returns Unit.
 */
package app.course.subject;

import com.renberia.gysh.ui.schedule.AllCourseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshCoursesAction
extends Lambda
implements Function0 {
    public final AllCourseActivity $this_run;

    public RefreshCoursesAction(AllCourseActivity allCourseActivity) {
        super(0);
        this.$this_run = allCourseActivity;
    }

    @Override
    public Object invoke() {
        AllCourseActivity allCourseActivity = this.$this_run;
        int n = AllCourseActivity.DEFAULT_TAB;
        allCourseActivity.getViewModel().loadSubjectsAndCourses();
        return Unit.INSTANCE;
    }
}

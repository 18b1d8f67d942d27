/*
 * One-argument callback run with a selected course id. It converts the argument to a long and asks
 * the activity's view model to load homework for that id, starting from page 1.
 */
package app.homework;

import com.renberia.gysh.ui.homework.MyHomeworkActivity$CourseSelectedAction;

public final class LoadPageAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final MyHomeworkActivity$CourseSelectedAction owner;

    public LoadPageAction(MyHomeworkActivity$CourseSelectedAction courseSelectedAction) {
        super(1);
        this.owner = courseSelectedAction;
    }

    public LoadPageAction(com.renberia.gysh.ui.homework.MyHomeworkActivity activity) {
        this(new MyHomeworkActivity$CourseSelectedAction(activity));
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        // The argument must be a Number; any other type throws ClassCastException.
        long longValue = ((Number) obj).longValue();
        this.owner.this$0.getViewModel().loadHomework(longValue, Integer.valueOf(1));
        return kotlin.Unit.INSTANCE;
    }
}

package app.homework;

import com.renberia.gysh.ui.homework.MyHomeworkActivity$CourseSelectedAction;

public final class LoadPageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MyHomeworkActivity$CourseSelectedAction owner;

    public LoadPageAction(MyHomeworkActivity$CourseSelectedAction courseSelectedAction) {
        super(1);
        this.owner = courseSelectedAction;
    }

    @Override
    public Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        // Picking a course always loads its homework starting from page 1.
        this.owner.this$0.getViewModel().loadHomework(longValue, Integer.valueOf(1));
        return kotlin.Unit.INSTANCE;
    }
}

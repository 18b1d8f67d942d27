package app.homework;

import com.renberia.gysh.ui.homework.MyHomeworkActivity$CourseSelectedAction;

public final class LoadPageAction extends w0.y.c.k implements w0.y.b.l {
    public final MyHomeworkActivity$CourseSelectedAction owner;

    public LoadPageAction(MyHomeworkActivity$CourseSelectedAction courseSelectedAction) {
        super(1);
        this.owner = courseSelectedAction;
    }

    @Override
    public Object j(Object obj) {
        long longValue = ((Number) obj).longValue();
        // Picking a course always loads its homework starting from page 1.
        this.owner.this$0.getViewModel().loadHomework(longValue, Integer.valueOf(1));
        return w0.r.a;
    }
}

/*
 * Click handler for a day-lesson card: the bean is fixed when the listener is built, and the click
 * passes a Function0 to the owner fragment's requireLogin which, when invoked, starts
 * JaltaRaActivity with that bean's lesson id.
 */
package excellent.work;

import android.content.Context;
import android.view.View;

import com.renberia.gysh.bean.DayLessonBean;
import com.renberia.gysh.ui.everydaycourse.JaltaRaActivity;

public final class LessonClickListener implements View.OnClickListener {
    public final HomeFragment owner;
    public final DayLessonBean bean;

    public LessonClickListener(HomeFragment owner, DayLessonBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public final void onClick(View it) {
        final class OpenLesson extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // requireContext is called when the action runs, not at click time, so the
                // fragment must still be attached then or it throws.
                Context requireContext = LessonClickListener.this.owner.requireContext();
                JaltaRaActivity.start(requireContext, LessonClickListener.this.bean.getLessonId());
                return kotlin.Unit.INSTANCE;
            }

            OpenLesson() {
                super(0);
            }
        }
        this.owner.requireLogin(new OpenLesson());
    }
}

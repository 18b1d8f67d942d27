/*
 * No-argument retry callback for the homework activity: it asks the activity's view model to load
 * subjects again and hides the empty-state layout by setting it to View.GONE (8).
 */
package app.homework;

import android.widget.LinearLayout;

import com.renberia.gysh.ui.homework.MyHomeworkActivity;
import com.renberia.gysh.ui.homework.MyHomeworkActivity$RetryAction;

public final class HideEmptyViewAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MyHomeworkActivity$RetryAction owner;

    public HideEmptyViewAction(MyHomeworkActivity$RetryAction retryAction) {
        super(0);
        this.owner = retryAction;
    }

    public HideEmptyViewAction(MyHomeworkActivity activity) {
        this(new MyHomeworkActivity$RetryAction(activity));
    }

    @Override
    public kotlin.Unit invoke() {
        // The reload is requested first, and the empty view is hidden right after, in the same
        // call.
        this.owner.this$0.getViewModel().loadSubjects();
        LinearLayout linearLayout = MyHomeworkActivity.getBinding(this.owner.this$0).empty;
        linearLayout.setVisibility(8);
        return kotlin.Unit.INSTANCE;
    }
}

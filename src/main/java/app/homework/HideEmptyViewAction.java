package app.homework;

import android.widget.LinearLayout;

import com.renberia.gysh.ui.homework.MyHomeworkActivity;
import com.renberia.gysh.ui.homework.MyHomeworkActivity$RetryAction;

public final class HideEmptyViewAction extends w0.y.c.k implements w0.y.b.a {
    public final MyHomeworkActivity$RetryAction owner;

    public HideEmptyViewAction(MyHomeworkActivity$RetryAction retryAction) {
        super(0);
        this.owner = retryAction;
    }

    @Override
    public Object e() {
        // Reloads the subjects first, then hides the empty view (8 is View.GONE) while they load.
        this.owner.this$0.getViewModel().loadSubjects();
        LinearLayout linearLayout = MyHomeworkActivity.getBinding(this.owner.this$0).empty;
        linearLayout.setVisibility(8);
        return w0.r.a;
    }
}

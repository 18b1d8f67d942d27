package app.review;

import a1.n.b.x;
import a1.p.v;

import app.base.BaseDialogFragment;
import app.homework2.HomeworkViewModel;

import com.renberia.gysh.bean.SubmitHomeworkParams;
import com.renberia.gysh.bean.UserHomeworkBean;
import com.renberia.gysh.dialog.LoadingDialog;
import com.renberia.gysh.ui.homework.SelectImageDialog;
import com.renberia.gysh.ui.review.ReviewDetailActivity;

public final class SubmitDialogObserver<T> extends Object implements v<Object> {

    /**
     * Runs after a submission event: closes the loading dialog and opens image selection for the
     * current homework.
     */
    public SubmitDialogObserver(ReviewDetailActivity reviewDetailActivity) {
        this.activity = reviewDetailActivity;

    }

    @Override
    public final void a(Object obj) {
        ((LoadingDialog) activity.loadingDialog.getValue()).dismiss();
        HomeworkViewModel homeworkViewModel = activity.homeworkViewModel;
        if (homeworkViewModel == null) {
            w0.y.c.j.k("vmHomework");
            throw null;
        }
        UserHomeworkBean userHomeworkBean = homeworkViewModel.userHomework.d();
        // With no homework data loaded, the loading dialog is still closed but no selection dialog
        // opens.
        if (userHomeworkBean != null) {
            w0.y.c.j.d(userHomeworkBean, "vmHomework.userHomeworkData.value ?: return");
            // Submit parameters come from the homework's course and live plan ids, with a fixed
            // third value of 1.
            SubmitHomeworkParams submitHomeworkParams = new SubmitHomeworkParams(userHomeworkBean.getCourseId(), userHomeworkBean.getLivePlanId(), 1);
            BaseDialogFragment dialog = SelectImageDialog.Companion.newInstance(SelectImageDialog.COMPANION, submitHomeworkParams, false, 2);
            x xVar = activity.o();
            w0.y.c.j.d(xVar, "supportFragmentManager");

            dialog.showSafely(xVar);
        }
    }
    public final ReviewDetailActivity activity;
}

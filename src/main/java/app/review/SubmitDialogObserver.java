/*
 * Reacts to a change it does not read by closing the loading dialog and then opening the
 * image-selection dialog for submitting homework. The dialog is built from the course and
 * live-plan ids of the view model's current user homework. If no user homework is loaded, only the
 * dismissal happens.
 */
package app.review;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.base.BaseDialogFragment;
import app.homework2.HomeworkViewModel;

import com.renberia.gysh.bean.SubmitHomeworkParams;
import com.renberia.gysh.bean.UserHomeworkBean;
import com.renberia.gysh.dialog.LoadingDialog;
import com.renberia.gysh.ui.homework.SelectImageDialog;
import com.renberia.gysh.ui.review.ReviewDetailActivity;

public final class SubmitDialogObserver extends Object implements Observer<Object> {

    public SubmitDialogObserver(ReviewDetailActivity reviewDetailActivity) {
        this.activity = reviewDetailActivity;

    }

    @Override
    public final void onChanged(Object obj) {
        ((LoadingDialog) activity.loadingDialog.getValue()).dismiss();
        HomeworkViewModel homeworkViewModel = activity.vmHomework;
        // vmHomework is lateinit; if it is unset, Kotlin's helper throws
        // UninitializedPropertyAccessException after the loading dialog has already closed.
        if (homeworkViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vmHomework");
            throw null;
        }
        UserHomeworkBean userHomeworkBean = homeworkViewModel.userHomework.getValue();
        // With no loaded user homework, there are no course or plan ids to submit against, so the
        // method ends silently.
        if (userHomeworkBean != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userHomeworkBean, "vmHomework.userHomeworkData.value ?: return");
            SubmitHomeworkParams submitHomeworkParams = new SubmitHomeworkParams(userHomeworkBean.getCourseId(), userHomeworkBean.getLivePlanId(), 1);
            BaseDialogFragment dialog = SelectImageDialog.Companion.newInstance(submitHomeworkParams, true);
            FragmentManager xVar = activity.getSupportFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(xVar, "supportFragmentManager");

            // showSafely takes the activity's support FragmentManager, so the dialog is attached
            // to the activity rather than to a fragment.
            dialog.showSafely(xVar);
        }
    }
    public final ReviewDetailActivity activity;
}

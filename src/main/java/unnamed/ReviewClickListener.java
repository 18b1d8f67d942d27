/*
 * Click handler for ReviewDetailActivity. Type 0 closes the activity. Type 1 shows the loading
 * dialog and starts a submit-limit check, using the course id from the homework view model's
 * current value and the activity's live plan id.
 */
package unnamed;

import android.view.View;

import com.renberia.gysh.bean.UserHomeworkBean;
import com.renberia.gysh.dialog.LoadingDialog;
import com.renberia.gysh.ui.review.ReviewDetailActivity;

import app.homework2.HomeworkViewModel;
import app.homework.SubmitLimitViewModel;

/**
 * target must be a ReviewDetailActivity for both types.
 */
public final class ReviewClickListener implements View.OnClickListener {
    
    public final int type;
    public final Object target;

    /**
     * 构造函数，初始化点击类型和目标对象
     * @param type 点击类型标识
     * @param target 目标对象
     */
    public ReviewClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * 处理视图点击事件的核心方法
     * @param v 被点击的视图
     */
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // 处理返回按钮点击，关闭当前Activity
                ((ReviewDetailActivity) target).finish();
                return;
            case 1:
                // 处理提交按钮点击
                ReviewDetailActivity reviewDetailActivity = (ReviewDetailActivity) target;
                HomeworkViewModel homeworkViewModel = reviewDetailActivity.vmHomework;
                // vmHomework and vmCheckHomework must both be initialised; an unset one throws the
                // Kotlin uninitialized-property exception.
                if (homeworkViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vmHomework");
                    throw null;
                }
                // 获取作业数据，如果为空则返回
                UserHomeworkBean userHomeworkBean = homeworkViewModel.userHomework.getValue();
                // If no homework data is loaded yet, the click returns before the loading dialog
                // appears, so nothing is left on screen.
                if (userHomeworkBean == null) {
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userHomeworkBean, "vmHomework.userHomeworkData.value ?: return");
                // 显示加载对话框
                ((LoadingDialog) reviewDetailActivity.loadingDialog.getValue()).show();
                // 获取课程ID
                long courseId = userHomeworkBean.getCourseId();
                // 检查作业提交限制设置
                SubmitLimitViewModel checkHomeworkViewModel = reviewDetailActivity.vmCheckHomework;
                if (checkHomeworkViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vmCheckHomework");
                    throw null;
                }
                checkHomeworkViewModel.checkSubmitLimit(courseId, reviewDetailActivity.livePlanId);
                return;
            default:
                // 默认情况抛出异常（不应该发生）
                throw null;
        }
    }
}

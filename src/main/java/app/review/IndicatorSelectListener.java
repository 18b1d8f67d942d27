/*
 * Handles a homework being picked in the review indicator: it marks that homework as selected in
 * the indicator and reloads the detail for it. It uses the user id fixed when the listener was
 * created.
 */
package app.review;

import com.renberia.gysh.bean.SimpleHomeworkItemBean;
import com.renberia.gysh.ui.review.ReviewDetailActivity;
import com.renberia.gysh.ui.review.indicator.ReviewIndicateLayout;

public final class IndicatorSelectListener implements ReviewIndicateLayout.HomeworkSelectListener {

    public IndicatorSelectListener(ReviewDetailActivity reviewDetailActivity, String str) {
        this.activity = reviewDetailActivity;
        this.userId = str;

    }

    @Override
    public void onHomeworkSelected(SimpleHomeworkItemBean simpleHomeworkItemBean) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simpleHomeworkItemBean, "selectHomeworkBean");
        long homeworkId = simpleHomeworkItemBean.getHomeworkId();
            ReviewIndicateLayout reviewIndicateLayout = ReviewDetailActivity.getBinding(activity).indicatorLayout;
            // The indicator's highlight is updated before the detail request starts, so the
            // selection shows even if the load is slow.
            reviewIndicateLayout.selectHomework(homeworkId, false);
            activity.loadHomeworkDetail(userId, homeworkId);
    }
    public final ReviewDetailActivity activity;
    /**
     * Captured from the session when the homework list loaded; later session changes do not reach
     * this listener.
     */
    public final String userId;
}

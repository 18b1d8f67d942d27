/*
 * Turns a loaded UserHomeworkBean into the review detail screen's state. Null entries are filtered
 * out of the homework list, and a homework id is chosen from the activity's preset id or the first
 * item. The observer then shows or hides the multi-item indicator and asks the activity to load
 * that homework's detail. If the bean carries example URLs, it also adds a TeacherWorkFragment
 * holding the requirement and examples. An empty list only shows a failure toast, and no detail is
 * loaded.
 */
package app.review;

import androidx.lifecycle.Observer;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.review.adapter.IndicatorLayoutTask;
import account.session.UserSession;

import com.renberia.gysh.R;
import com.renberia.gysh.bean.SimpleHomeworkItemBean;
import com.renberia.gysh.bean.UserHomeworkBean;
import com.renberia.gysh.databinding.ActivityReviewDetailBinding;
import com.renberia.gysh.ui.review.ReviewDetailActivity;
import com.renberia.gysh.ui.review.indicator.ReviewIndicateLayout;
import com.renberia.gysh.ui.work.TeacherWorkFragment;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * com.renberia.gysh.bean.UserHomeworkBean
 */
public final class HomeworkListObserver extends Object implements Observer<Object> {

    public HomeworkListObserver(ReviewDetailActivity reviewDetailActivity) {
        this.activity = reviewDetailActivity;

    }

    @Override
    public void onChanged(Object obj) {

        // Kotlin's checkNotNull throws if the published value is null, so a null bean stops here
        // and never reaches the empty-list toast.
        UserHomeworkBean userHomeworkBean = (UserHomeworkBean) obj;
        ReviewDetailActivity reviewDetailActivity = activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userHomeworkBean, "bean");

        List<SimpleHomeworkItemBean> homeworkList = userHomeworkBean.getHomeworkList();
        // A null list and a list of only nulls both end up empty and take the toast branch below.
        List<SimpleHomeworkItemBean> items = homeworkList != null ? kotlin.collections.CollectionsKt.filterNotNull(homeworkList) : new ArrayList();
        if (!items.isEmpty()) {
            // The user id is read once here and shared by the first detail load and by the
            // selection listener created below.
            String userId = UserSession.currentUser.getUserId();
            long homeworkId = activity.homeworkId;
            // Zero means the activity was opened without a specific homework; for example, ids
            // [11, 12] with a preset of 0 select 11.
            if (homeworkId == 0) {
                homeworkId = ((SimpleHomeworkItemBean) kotlin.collections.CollectionsKt.first(items)).getHomeworkId();
            }
            // With a single item there is nothing to switch between, so the indicator is hidden (8
            // is View.GONE); otherwise it is shown (0 is View.VISIBLE).
            if (items.size() == 1L) {
                ActivityReviewDetailBinding binding = activity.binding;
                // A null binding means the activity's lateinit binding was never set; Kotlin's
                // helper throws UninitializedPropertyAccessException before the throw null is
                // reached.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = binding.indicatorLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.viewReviewIndicate");
                frameLayout.setVisibility(8);
            } else {
                ActivityReviewDetailBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout2 = binding.indicatorLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.viewReviewIndicate");
                frameLayout2.setVisibility(0);
                // 绘制列表
                ActivityReviewDetailBinding binding2 = activity.binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ReviewIndicateLayout reviewIndicateLayout = binding2.indicatorLayout;
                Objects.requireNonNull(reviewIndicateLayout);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "data");
                if (!items.isEmpty()) {
                    // Filling the indicator is posted to the view's message queue, so it runs on
                    // the UI thread after the current pass rather than inside this callback.
                    reviewIndicateLayout.post(new IndicatorLayoutTask(reviewIndicateLayout, items, homeworkId));
                }

                ActivityReviewDetailBinding binding3 = activity.binding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Later taps on the indicator reload details through this listener with the same
                // user id captured above.
                binding3.indicatorLayout.setListener(new IndicatorSelectListener(activity, userId));
            }

            // Runs for both the single-item and multi-item cases, so the chosen homework's detail
            // always loads once the list is non-empty.
            reviewDetailActivity.loadHomeworkDetail(userId, homeworkId);
            String homeworkRequirement = userHomeworkBean.getHomeworkRequirement();
            // A missing requirement becomes an empty string so TeacherWorkBean never receives null
            // text.
            String requirement = homeworkRequirement != null ? homeworkRequirement : "";

            List<String> exampleUrl = userHomeworkBean.getExampleUrl();
            // Null URLs are dropped, and a missing list becomes empty.
            List list2 = exampleUrl != null ? kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.filterNotNull(exampleUrl)) : new ArrayList();
            TeacherWorkFragment.TeacherWorkBean teacherWorkBean = new TeacherWorkFragment.TeacherWorkBean(requirement, list2);
            // The teacher-work page is added only when there is at least one example URL; a
            // requirement with no examples adds nothing.
            if (!list2.isEmpty()) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(teacherWorkBean, "bean");
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_teacher_work", teacherWorkBean);
                Fragment teacherWorkFragment = new TeacherWorkFragment();
                teacherWorkFragment.setArguments(bundle);
                ViewUtils.addFragment(reviewDetailActivity, teacherWorkFragment, R.id.review_work_page, null, 4);
            }
        } else {
            ViewUtils.showToast(reviewDetailActivity, "加载作品列表失败,请稍后重试", 0, 2);
        }
    }
    public final ReviewDetailActivity activity;
}

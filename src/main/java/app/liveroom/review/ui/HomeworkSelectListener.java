/*
 * Handles a homework pick from the review indicator by moving the indicator to the chosen id,
 * storing that id in the fragment and reopening the content from the bean captured at
 * construction. HomeworkLoadObserver creates one instance per emission that holds two or more
 * items.
 */
package app.liveroom.review.ui;

import com.renberia.gysh.bean.SimpleHomeworkItemBean;
import com.renberia.gysh.bean.UserHomeworkBean;
import com.renberia.gysh.databinding.FragmentRoomReviewBinding;
import com.renberia.gysh.ui.liveroom.ui.work.RoomReviewFragment;
import com.renberia.gysh.ui.review.indicator.ReviewIndicateLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * 作业指示器选择监听，切换显示所选作业 RoomReviewFragment使用
 */
public final class HomeworkSelectListener implements ReviewIndicateLayout.HomeworkSelectListener {

    /**
     * 目标对象RoomReviewFragment
     */
    public final RoomReviewFragment fragment;

    /**
     * 作业内容bean
     */
    public final UserHomeworkBean homeworkBean;

    public HomeworkSelectListener(RoomReviewFragment fragment, UserHomeworkBean homeworkBean) {
        this.fragment = fragment;
        this.homeworkBean = homeworkBean;
    }

    @Override
    public void onHomeworkSelected(SimpleHomeworkItemBean selectHomeworkBean) {
        // A null selection throws NullPointerException before any state changes.
        Intrinsics.checkNotNullParameter(selectHomeworkBean, "selectHomeworkBean");
        //作业选择监听
        long selectHomeworkId = selectHomeworkBean.getHomeworkId();
        //设置指示器选择到对应作业
        FragmentRoomReviewBinding roomReviewBinding = this.fragment.binding;
        if (roomReviewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ReviewIndicateLayout indicateLayout = roomReviewBinding.indicateLayout;
        int defaultIndex = 0;
        // The indicator is moved first, so its visual selection already matches the content loaded
        // below.
        indicateLayout.selectHomework(selectHomeworkId, false);
        //更新选择Id
        RoomReviewFragment reviewFragment = this.fragment;
        // Written before openReviewDialog, so the fragment's homeworkId already holds the new id
        // while that call runs.
        reviewFragment.homeworkId = selectHomeworkId;
        //更新作业内容
        reviewFragment.openReviewDialog(this.homeworkBean, selectHomeworkId);
    }
}

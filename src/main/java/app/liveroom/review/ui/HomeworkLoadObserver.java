/*
 * Reacts to each UserHomeworkBean by reshaping RoomReviewFragment's review screen. Null entries
 * are dropped from the homework list. A non-empty list shows the title icon, takes the first
 * item's id as the initial selection, shows the indicator with a HomeworkSelectListener only when
 * there are two or more items, and opens that homework's content. An empty or missing list hides
 * the icon and indicator, shows the teacher's work and the commit group, and hides three follow-up
 * controls. Every view access re-reads fragment.binding, so the binding must be set before any
 * value arrives.
 */
package app.liveroom.review.ui;

import androidx.lifecycle.Observer;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.review.adapter.IndicatorLayoutTask;

import com.renberia.gysh.bean.SimpleHomeworkItemBean;
import com.renberia.gysh.bean.UserHomeworkBean;
import com.renberia.gysh.databinding.FragmentRoomReviewBinding;
import com.renberia.gysh.ui.liveroom.ui.work.RoomReviewFragment;
import com.renberia.gysh.ui.review.indicator.ReviewIndicateLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * RoomReviewFragment作业内容加载观察者
 */
public final class HomeworkLoadObserver<T> implements Observer<UserHomeworkBean> {
    //目标对象RoomReviewFragment
    public final RoomReviewFragment fragment;

    //构造方法传入目标对象
    public HomeworkLoadObserver(RoomReviewFragment fragment) {
        // All UI changes go through this fragment's binding field and its methods, never through
        // views held by the observer itself.
        this.fragment = fragment;
    }

    /**
     * Runs on every emission; each branch sets visibility only for the views it touches, so views
     * handled only by the other branch keep their previous state.
     */
    @Override
    public void onChanged(UserHomeworkBean bean) {
        //1.RoomReviewFragment根据作业数据显示对应的布局、UI、交互
        int defaultType = RoomReviewFragment.DEFAULT_TYPE;
        RoomReviewFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // A null bean throws NullPointerException here, before any view is changed.
        Intrinsics.checkNotNullExpressionValue(bean, "bean");
        // A null list counts as empty, and null items are filtered out: [A, null, B] becomes [A,
        // B] with size 2.
        List<SimpleHomeworkItemBean> homeworkList = bean.getHomeworkList();
        //获取作业列表
        List list = homeworkList != null ? CollectionsKt.filterNotNull(homeworkList) : new ArrayList();
        // The branch depends on the filtered size, so a list holding only nulls takes the empty
        // path.
        if (!list.isEmpty()) {
            //如果作业列表不空，设置我的作业图标可见
            FragmentRoomReviewBinding fragmentRoomReviewBinding = fragment.binding;
            if (fragmentRoomReviewBinding == null) {
                // Kotlin's throwUninitializedPropertyAccessException always throws, so the
                // following throw null is never reached; the same guard is repeated before every
                // binding access below.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = fragmentRoomReviewBinding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivTitleMyWork");
            // 0 is View.VISIBLE; the 8 used elsewhere in this method is View.GONE.
            imageView.setVisibility(0);
            //取第一份作业的Id
            long homeworkId = ((SimpleHomeworkItemBean) CollectionsKt.first(list)).getHomeworkId();
            // Example: one item with id 7 hides the indicator and opens homework 7; items with ids
            // 7 and 9 show the indicator, select 7 first and open 7.
            if (list.size() == 1) {
                //作业列表大小为1，隐藏作业指示器
                FragmentRoomReviewBinding fragmentRoomReviewBinding2 = fragment.binding;
                if (fragmentRoomReviewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout = fragmentRoomReviewBinding2.indicateLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.viewReviewIndicate");
                frameLayout.setVisibility(8);
            } else {
                //作业数量 >= 2才显示作业指示器
                FragmentRoomReviewBinding fragmentRoomReviewBinding3 = fragment.binding;
                if (fragmentRoomReviewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout frameLayout2 = fragmentRoomReviewBinding3.indicateLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.viewReviewIndicate");
                // The indicator is made visible before its data is posted and its listener is set.
                frameLayout2.setVisibility(0);

                FragmentRoomReviewBinding fragmentRoomReviewBinding4 = fragment.binding;
                if (fragmentRoomReviewBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                //设置作业指示器参数和作业选择器
                ReviewIndicateLayout indicateLayout = fragmentRoomReviewBinding4.indicateLayout;
                Objects.requireNonNull(indicateLayout);
                Intrinsics.checkNotNullParameter(list, "data");
                // post places the task on the view's message queue, so the indicator data is set
                // only after this method has returned.
                if (!list.isEmpty()) {
                    //post任务设置指示器数据
                    indicateLayout.post(new IndicatorLayoutTask(indicateLayout, list, homeworkId));
                }
                FragmentRoomReviewBinding fragmentRoomReviewBinding5 = fragment.binding;
                if (fragmentRoomReviewBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A new listener holding this emission's bean is installed each time two or more
                // items arrive, so a later pick opens content from that bean.
                fragmentRoomReviewBinding5.indicateLayout.setListener(new HomeworkSelectListener(fragment, bean));
            }
            //设置作业内容显示
            fragment.openReviewDialog(bean, homeworkId);
        } else {
            // Empty path: no homework id is chosen and openReviewDialog is not called;
            // showTeacherWork supplies the content instead.
            FragmentRoomReviewBinding fragmentRoomReviewBinding6 = fragment.binding;
            if (fragmentRoomReviewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView2 = fragmentRoomReviewBinding6.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivTitleMyWork");
            imageView2.setVisibility(8);
            //隐藏作业指示器
            FragmentRoomReviewBinding fragmentRoomReviewBinding7 = fragment.binding;
            if (fragmentRoomReviewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout frameLayout3 = fragmentRoomReviewBinding7.indicateLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout3, "binding.viewReviewIndicate");
            frameLayout3.setVisibility(8);
            //显示老师作业内容
            fragment.showTeacherWork(bean);

            // 没有学生作业时显示提交作业按钮组，隐藏再次提交、分享作业、查看点评按钮
            FragmentRoomReviewBinding fragmentRoomReviewBinding8 = fragment.binding;
            if (fragmentRoomReviewBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Group group = fragmentRoomReviewBinding8.group;
            Intrinsics.checkNotNullExpressionValue(group, "binding.groupCommitWork");
            // Visible commit group paired with the three hidden buttons below forms the
            // no-submission state.
            group.setVisibility(0);

            FragmentRoomReviewBinding fragmentRoomReviewBinding9 = fragment.binding;
            if (fragmentRoomReviewBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = fragmentRoomReviewBinding9.skipText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.btnAgainCommit");
            textView.setVisibility(8);
            FragmentRoomReviewBinding fragmentRoomReviewBinding10 = fragment.binding;
            if (fragmentRoomReviewBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = fragmentRoomReviewBinding10.submitLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.btnShareWork");
            linearLayout.setVisibility(8);
            FragmentRoomReviewBinding fragmentRoomReviewBinding11 = fragment.binding;
            if (fragmentRoomReviewBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = fragmentRoomReviewBinding11.countText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.btnLookReview");
            textView2.setVisibility(8);
        }
    }
}

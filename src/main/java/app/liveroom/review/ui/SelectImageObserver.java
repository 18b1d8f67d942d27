/*
 * On each emission, closes the fragment's loading dialog and opens a SelectImageDialog in the
 * fragment's child fragment manager, passing submission parameters built from the fragment's
 * courseId and livePlanId.
 */
package app.liveroom.review.ui;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import android.os.Bundle;

import com.renberia.gysh.bean.SubmitHomeworkParams;
import com.renberia.gysh.dialog.LoadingDialog;
import com.renberia.gysh.ui.homework.SelectImageDialog;
import com.renberia.gysh.ui.liveroom.ui.work.RoomReviewFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * RoomReviewFragment提起筛选图片Dialog观察者
 */
public final class SelectImageObserver<T> implements Observer<Object> {
    //目标对象RoomReviewFragment
    public final RoomReviewFragment fragment;

    //构造方法传入目标对象
    public SelectImageObserver(RoomReviewFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onChanged(Object needCrop) {
        //关闭loading框
        ((LoadingDialog) this.fragment.loadingDialog.getValue()).dismiss();

        RoomReviewFragment fragment = this.fragment;
        //提交作业参数传入RoomReviewFragment的课程Id和livePlanId
        long courseId = fragment.courseId;
        // The ids are read once here as primitives, so later changes to the fragment's courseId or
        // livePlanId do not reach a dialog that is already open.
        SubmitHomeworkParams submitParams = new SubmitHomeworkParams(courseId, fragment.livePlanId, 0);
        Bundle submitBundle = new Bundle();
        submitBundle.putBoolean("need_crop", true);//需要剪切图片
        // The parameters travel in the arguments Bundle as a Serializable under this fixed key.
        submitBundle.putSerializable("extra_submit_homework_param", submitParams);

        //筛选图片dialog
        SelectImageDialog selectImageDialog = new SelectImageDialog();
        selectImageDialog.setArguments(submitBundle);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // Using the child fragment manager ties the dialog to this fragment rather than to its
        // host activity.
        selectImageDialog.showSafely(childFragmentManager);
    }
}

/*
 * Reacts to each observed event by closing the loading dialog and opening an image picker for
 * submitting homework. The picker receives crop enabled and a SubmitHomeworkParams built from the
 * current course detail, the fragment's course id and the value 3.
 */
package app.jaltara;

import android.os.Bundle;

import com.renberia.gysh.bean.JaltaRaDetailBean;
import com.renberia.gysh.bean.SubmitHomeworkParams;
import com.renberia.gysh.dialog.LoadingDialog;
import com.renberia.gysh.ui.homework.SelectImageDialog;

/**
 * Dismisses the loading dialog and shows the image picker for homework submission.
 */
public final class HomeworkUploadObserver<T> implements androidx.lifecycle.Observer<Object> {
  private final JaltaRaDescFragment fragment;

  public HomeworkUploadObserver(JaltaRaDescFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object it) {
    fragment.getLoadingDialog().dismiss();
    JaltaRaDescFragment target = fragment;
    JaltaRaDetailBean existing = target.getCourseViewModel().getCourseDetail().getValue();
    // If no course detail has loaded yet, the first parameter falls back to 0L. The observed value
    // itself is never read.
    long courseId = existing != null ? existing.getCourseId() : 0L;
    SubmitHomeworkParams params = new SubmitHomeworkParams(courseId, target.getCourseId(), 3);
    Bundle bundle = new Bundle();
    bundle.putBoolean("need_crop", true);
    bundle.putSerializable("extra_submit_homework_param", params);
    SelectImageDialog dialog = new SelectImageDialog();
    dialog.setArguments(bundle);
    androidx.fragment.app.FragmentManager childFragmentManager = target.getChildFragmentManager();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
    dialog.showSafely(childFragmentManager);
  }
}

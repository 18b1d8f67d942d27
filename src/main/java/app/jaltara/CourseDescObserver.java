/*
 * Fills the course description screen each time a course detail arrives from LiveData. It shows or
 * hides the preparation group and label layout based on the lesson guide list, and shows or hides
 * the learner count. It also sets the plan name as the video title and shows or hides the extra
 * video group, loading the extended videos into the fragment's adapter. Every step reads the
 * fragment's binding, so the observer must only fire after that binding has been set.
 */
package app.jaltara;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.renberia.gysh.bean.JaltaRaDetailBean;
import com.renberia.gysh.databinding.FragmentJaltaRaDescBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

/**
 * Updates course detail UI (description, metadata, actions).
 */
public final class CourseDescObserver<T> implements androidx.lifecycle.Observer {
  private final JaltaRaDescFragment fragment;

  public CourseDescObserver(JaltaRaDescFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    JaltaRaDetailBean it = (JaltaRaDetailBean) o;
    JaltaRaDescFragment target = fragment;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
    int n = JaltaRaDescFragment.INITIAL_INDEX;
    Objects.requireNonNull(target);

    // A null guide list is treated as empty, so it hides the preparation group instead of failing.
    Collection lessonGuideList = it.getLessonGuideList();
    if (lessonGuideList == null) {
      lessonGuideList = new ArrayList<>();
    }
    if (!lessonGuideList.isEmpty()) {
      FragmentJaltaRaDescBinding binding = target.binding;
      // If binding is read before it is assigned, UninitializedPropertyAccessException is thrown,
      // and the throw null after it is never reached.
      if (binding == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      Group groupCoursePrepare = binding.groupCoursePrepare;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groupCoursePrepare, "binding.groupCoursePrepare");
      groupCoursePrepare.setVisibility(View.VISIBLE);
      FragmentJaltaRaDescBinding binding2 = target.binding;
      if (binding2 == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The guides are copied into a fresh ArrayList, so the label layout receives its own list
      // rather than the bean's collection.
      binding2.courseLabelLayout.setNewData(new ArrayList<>(lessonGuideList));
    } else {
      FragmentJaltaRaDescBinding binding = target.binding;
      if (binding == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      Group groupCoursePrepare = binding.groupCoursePrepare;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groupCoursePrepare, "binding.groupCoursePrepare");
      groupCoursePrepare.setVisibility(View.GONE);
    }
    int learnCount = it.getLearnCount();
    // Only a positive count is shown: for example, 12 is displayed as 12人已学, while 0 or a negative
    // count hides the view.
    if (learnCount > 0) {
      FragmentJaltaRaDescBinding binding = target.binding;
      if (binding == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      TextView tvLearnCount = binding.tvLearnCount;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvLearnCount, "binding.tvLearnCount");
      tvLearnCount.setVisibility(View.VISIBLE);
      FragmentJaltaRaDescBinding binding2 = target.binding;
      if (binding2 == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      TextView tvLearnCount2 = binding2.tvLearnCount;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvLearnCount2, "binding.tvLearnCount");
      tvLearnCount2.setText(learnCount + "人已学");
    } else {
      FragmentJaltaRaDescBinding binding = target.binding;
      if (binding == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      TextView tvLearnCount = binding.tvLearnCount;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvLearnCount, "binding.tvLearnCount");
      // INVISIBLE rather than GONE keeps the view's space in the layout, so neighbouring views do
      // not shift when there is no count.
      tvLearnCount.setVisibility(View.INVISIBLE);
    }
    String livePlanName = it.getLivePlanName();
    FragmentJaltaRaDescBinding binding = target.binding;
    if (binding == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The plan name goes into the view bound as fourthTextView.
    TextView tvVideoTitle = binding.fourthTextView;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvVideoTitle, "binding.tvVideoTitle");
    tvVideoTitle.setText(livePlanName);

    // As with the guide list, a null extended video list counts as empty and hides the extra video
    // group.
    Collection extendedVideo = it.getExtendedVideo();
    if (extendedVideo == null) {
      extendedVideo = new ArrayList<>();
    }
    if (!extendedVideo.isEmpty()) {
      FragmentJaltaRaDescBinding binding2 = target.binding;
      if (binding2 == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      Group groupExtraVideo = binding2.groupExtraVideo;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groupExtraVideo, "binding.groupExtraVideo");
      groupExtraVideo.setVisibility(View.VISIBLE);
      // Only this branch replaces the adapter's list, so a detail with no extended videos leaves
      // the previous items in the adapter behind the hidden group.
      target.adapter.setList(new ArrayList<>(extendedVideo));
    } else {
      FragmentJaltaRaDescBinding binding2 = target.binding;
      if (binding2 == null) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      Group groupExtraVideo = binding2.groupExtraVideo;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groupExtraVideo, "binding.groupExtraVideo");
      groupExtraVideo.setVisibility(View.GONE);
    }
  }
}

/*
 * Shows the course plan name and the first vertical cover image on the portrait course screen each
 * time a course detail is observed. The name goes into one text view. The cover is loaded with
 * Glide into an image view, with a fallback drawable shown while loading and on failure.
 */
package app.jaltara;

import android.widget.TextView;

import com.renberia.gysh.R;
import com.renberia.gysh.bean.JaltaRaDetailBean;
import com.renberia.gysh.bean.PlanCoversBean;
import com.renberia.gysh.databinding.FragmentEveydayCoursePortraitUiBinding;

import java.util.List;
import java.util.Objects;

/**
 * Shows the course name and cover image.
 */
public final class CoursePlanObserver<T> implements androidx.lifecycle.Observer {
  private final PortraitCourseFragment fragment;

  public CoursePlanObserver(PortraitCourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    JaltaRaDetailBean it = (JaltaRaDetailBean) o;
    PortraitCourseFragment target = fragment;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
    int n = PortraitCourseFragment.ZERO;
    Objects.requireNonNull(target);
    String title = it.getLivePlanName();
    // Reading binding before it is assigned throws UninitializedPropertyAccessException, so the
    // fragment's view must already be bound.
    FragmentEveydayCoursePortraitUiBinding binding = target.binding;
    if (binding == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    TextView tvName = binding.secondTextView;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvName, "binding.tvCourseName");
    tvName.setText(title);
    PlanCoversBean covers = it.getCovers();
    List<String> coverList;
    String cover;
    // The cover is the first entry of getVerticalCovers. A null covers bean, a null list or an
    // empty list all fall back to an empty string.
    if (covers == null || (coverList = covers.getVerticalCovers()) == null || (cover = kotlin.collections.CollectionsKt.firstOrNull(coverList)) == null) {
      cover = "";
    }
    FragmentEveydayCoursePortraitUiBinding binding2 = target.binding;
    if (binding2 == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The same drawable serves as both placeholder and error image, so a failed load shows the
    // same picture as a load in progress.
    com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(binding2.secondImageView).load(cover).placeholder(R.drawable.course_top_normal_logo_bg))
        .error(R.drawable.course_top_normal_logo_bg);
    FragmentEveydayCoursePortraitUiBinding binding3 = target.binding;
    if (binding3 == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // Because Glide.with is given the image view, the request follows that view's lifecycle, and
    // into replaces any earlier request on the same view.
    request.into(binding3.secondImageView);
  }
}

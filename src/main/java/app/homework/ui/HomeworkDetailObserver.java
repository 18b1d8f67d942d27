/*
 * Applies a homework detail update to the fragment. It forwards the homework info, the live plan
 * name and the first non-null review item to the fragment's optional listener. It then either
 * binds the homework through bindHomework or, for status 1 with the second source, shows the
 * reviewed photo in place of the user's work.
 */
package app.homework.ui;

import androidx.lifecycle.Observer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renberia.gysh.R;
import com.renberia.gysh.bean.HomeworkDetailBean;
import com.renberia.gysh.bean.HomeworkItemBean;
import com.renberia.gysh.bean.ReviewItemBean;
import com.renberia.gysh.databinding.FragmentMyWorkBinding;

import java.util.List;

import com.bumptech.glide.RequestBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeworkDetailObserver implements Observer<HomeworkDetailBean> {

  public final MyWorkFragment fragment;

  public HomeworkDetailObserver(MyWorkFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(HomeworkDetailBean it) {
    MyWorkFragment fragment = this.fragment;
    Intrinsics.checkNotNullExpressionValue(it, "it");
    int requestId = MyWorkFragment.INITIAL_INDEX;

    HomeworkItemBean homeworkInfo = it.getHomeworkInfo();
    // When the detail has no homework info, the whole update is skipped, including every listener
    // call.
    if (homeworkInfo != null) {
      MyWorkFragment.Listener listener = fragment.listener;
      if (listener != null) {
        listener.onHomeworkInfo(homeworkInfo);
      }

      List<ReviewItemBean> reviewInfoList = it.getReviewInfo();
      // Picks the first non-null review entry, or null when the list is null, empty or holds only
      // nulls; for example, [null, A, B] yields A.
      ReviewItemBean reviewItemBean =
          reviewInfoList != null ? CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(reviewInfoList))
              : null;
      String livePlanName = homeworkInfo.getLivePlanName();
      if (livePlanName == null) {
        // A missing plan name becomes an empty string, so the listener never receives null.
        livePlanName = "";
      }

      MyWorkFragment.Listener listener2 = fragment.listener;
      if (listener2 != null) {
        listener2.onLivePlanName(livePlanName);
      }
      MyWorkFragment.Listener listener3 = fragment.listener;
      if (listener3 != null) {
        listener3.onReviewItem(reviewItemBean);
      }
      // Any status other than 1 skips the switch and goes straight to bindHomework. Status 1 with
      // the first source breaks out of the switch and reaches bindHomework as well.
      if (homeworkInfo.getStatus() == 1) {
        MyWorkFragment.Source source = fragment.source;
        // source is lateinit, so reading it before it has been assigned throws.
        if (source == null) {
          Intrinsics.throwUninitializedPropertyAccessException("source");
          throw null;
        }
        // the first source binds normally, the second shows the reviewed photo, any other does nothing
        switch (source.ordinal()) {
          case 0:
            break;
          case 1: {
            FragmentMyWorkBinding binding = fragment.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            // The user's own work layout is hidden and the review image takes its place.
            ViewGroup viewGroup = binding.layoutUserWork;
            Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.layoutUserWork");
            viewGroup.setVisibility(View.GONE);
            FragmentMyWorkBinding binding2 = fragment.binding;
            if (binding2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            ImageView imageView = binding2.ivReviewWork;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivReviewWork");
            imageView.setVisibility(View.VISIBLE);

            // str stays empty when there is no review item or the item has no photo URL. The same
            // string is used both to load the image and to open it on click.
            String str = "";
            if (reviewItemBean != null) {
              String showPhotoUrl = reviewItemBean.getShowPhotoUrl();
              if (showPhotoUrl != null) {
                str = showPhotoUrl;
              }
            }
            FragmentMyWorkBinding binding3 = this.fragment.binding;
            if (binding3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            // Because the placeholder and the error drawable are both img_loading, a failed load
            // looks the same as one still in progress.
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(binding3.ivReviewWork).load(str).placeholder(R.drawable.img_loading))
                .error(R.drawable.img_loading);
            FragmentMyWorkBinding binding4 = fragment.binding;
            if (binding4 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            request.into(binding4.ivReviewWork);
            FragmentMyWorkBinding binding5 = fragment.binding;
            if (binding5 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            binding5.ivReviewWork
                .setOnClickListener(new PhotoOpenClickListener(fragment, str));
            // Returns so that bindHomework does not run over the reviewed-photo view.
            return;
          }
          default:
            return;
        }
      }
      // Reached when the status is not 1, or when the status is 1 and the source ordinal is 0.
      fragment.bindHomework(homeworkInfo,
          reviewItemBean);
    }
  }

}

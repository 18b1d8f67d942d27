/*
 * When poster data arrives, hides the dialog's loading indicator and loads the poster URL into the
 * dialog's avatarImage view.
 */
package app.homework.ui;

import androidx.lifecycle.Observer;

import com.renberia.gysh.R;
import com.renberia.gysh.bean.HomeworkPosterBean;
import com.renberia.gysh.databinding.DialogShareWorkBinding;

import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class PosterObserver<T> implements Observer<HomeworkPosterBean> {

  public final ShareHomeworkDialog dialog;

  public PosterObserver(ShareHomeworkDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onChanged(HomeworkPosterBean it) {
    ShareHomeworkDialog.hideLoading(dialog);
    String posterUrl = it.getPosterUrl();
    // header_default serves both while loading and on failure, so a failed poster cannot be told
    // apart from a loading one.
    RequestBuilder request = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(dialog).asDrawable().load(posterUrl).placeholder(R.drawable.header_default))
        .error(R.drawable.header_default);
    // binding is lateinit, so this throws if the dialog's view binding has not been assigned yet.
    DialogShareWorkBinding binding = dialog.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    request.into(binding.avatarImage);
  }
}

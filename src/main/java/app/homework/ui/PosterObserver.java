package app.homework.ui;

import a1.p.v;

import com.renberia.gysh.R;
import com.renberia.gysh.bean.HomeworkPosterBean;
import com.renberia.gysh.databinding.DialogShareWorkBinding;

import t.e.a.i;

import w0.y.c.j;

public final class PosterObserver<T> implements v<HomeworkPosterBean> {

  public final ShareHomeworkDialog dialog;

  public PosterObserver(ShareHomeworkDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void a(HomeworkPosterBean it) {
    ShareHomeworkDialog.hideLoading(dialog);
    String posterUrl = it.getPosterUrl();
    i request = (i) ((i) t.e.a.c.g(dialog).l().O(posterUrl).r(R.drawable.header_default))
        .g(R.drawable.header_default);
    DialogShareWorkBinding binding = dialog.binding;
    if (binding == null) {
      j.k("binding");
      throw null;
    }
    request.J(binding.avatarImage);
  }
}

/*
 * Toggles the like state of a lesson comment when the child view with id iv_share is clicked in a
 * quick adapter list. It reads the comment at the clicked position and sends the opposite of its
 * current like state to the API through the presenter's CommentViewModel. The unwrapped result is
 * switched to the main thread and handed to a CommentLikeObserver2 along with the view model,
 * comment id and new state.
 */
package app.jaltara;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;

import com.renberia.gysh.R;
import com.renberia.gysh.bean.CommentLikeReq;
import com.renberia.gysh.bean.LessonCommentBean;

/**
 * Handles comment like button clicks.
 */
public final class CommentLikeClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
  private final PaintingCommentFragment presenter;

  public CommentLikeClickListener(RecyclerView recyclerView, PaintingCommentFragment presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
    LessonCommentBean bean;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    if (view.getId() == R.id.iv_share) {
      // getOrNull returns null for a position outside the data, and the instanceof check turns any
      // item that is not a comment into null, so either case ends the click with no request.
      Object item = kotlin.collections.CollectionsKt.getOrNull(adapter.getData(), position);
      bean = (LessonCommentBean) (item instanceof LessonCommentBean ? item : null);
      if (bean != null) {
        CommentViewModel viewModel = presenter.getCommentViewModel();
        long id = bean.getId();
        boolean currentLike = bean.isLike();
        boolean like = !currentLike;
        // The request code follows the new state: a liked comment (isLike true) gives like = false
        // and sends 2, while an unliked one sends 1.
        io.reactivex.rxjava3.core.Observable parsed = viewModel.getApiService().likeLessonComment(new CommentLikeReq(id, !like ? 2 : 1)).compose(BaseResponseUnwrapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "apiService.likeOrDislike\u2026ransform.parseResponse())");
        AppUtils.switchIoToMain(parsed).subscribe(new CommentLikeObserver2(viewModel, id, like));
      }
    }
  }
}

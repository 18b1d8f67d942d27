/*
 * When the list asks for more comments, this loads the next page by calling the comment view
 * model's loadComments with the presenter's course id.
 */
package app.jaltara;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Handles comment pagination (loadMore).
 */
public final class CommentLoadMoreListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {
  private final PaintingCommentFragment presenter;

  public CommentLoadMoreListener(RecyclerView recyclerView, PaintingCommentFragment presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onLoadMore() {
    presenter.getCommentViewModel().loadComments(presenter.getCourseId());
  }
}

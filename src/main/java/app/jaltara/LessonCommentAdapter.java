package app.jaltara;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.R;
import com.renberia.gysh.bean.LessonCommentBean;
import com.renberia.gysh.ui.jaltara.EveryDayCommentViewHolder;

import java.util.List;

/**
 * A comment list item adapter.
 */
public final class LessonCommentAdapter extends t.b.a.a.a.b<LessonCommentBean, BaseViewHolder> implements t.b.a.a.a.a.c {
  public LessonCommentAdapter() {
    // Registers the share icon as a child click target, so taps on it reach the adapter's child
    // click listener, which toggles the like state.
    super(R.layout.item_lesson_comment_list, null, 2);
    s(R.id.iv_share);
  }

  @Override
  public void v(BaseViewHolder holder, LessonCommentBean item) {
    EveryDayCommentViewHolder holder1 = (EveryDayCommentViewHolder) holder;
    w0.y.c.j.e(holder1, "holder");
    w0.y.c.j.e(item, "item");
    holder1.setView(item);
  }

  @Override
  public void w(BaseViewHolder holder, LessonCommentBean item, List payloads) {
    EveryDayCommentViewHolder holder1 = (EveryDayCommentViewHolder) holder;
    w0.y.c.j.e(holder1, "holder");
    w0.y.c.j.e(item, "item");
    w0.y.c.j.e(payloads, "payloads");
    super.w(holder1, item, payloads);
    // Only a first payload equal to "like_payload" refreshes just the like state; any other or
    // empty payload list leaves the partial bind to the superclass.
    if (w0.y.c.j.a("like_payload", w0.t.f.t(payloads, 0))) {
      holder1.updateLikeState(item);
    }
  }
}

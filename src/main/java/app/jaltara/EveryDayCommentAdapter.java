/*
 * Binds the rows of a paged comment list. A full bind hands the whole LessonCommentBean to
 * EveryDayCommentViewHolder.setView. A partial bind first runs the superclass's payload bind and
 * then, for the like payload, calls only updateLikeState. Implementing LoadMoreModule turns on the
 * quick-adapter library's load-more support for this adapter.
 */
package app.jaltara;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.R;
import com.renberia.gysh.bean.LessonCommentBean;
import com.renberia.gysh.ui.everydaycourse.EveryDayCommentViewHolder;

import java.util.List;

/**
 * A comment list item adapter.
 */
public final class EveryDayCommentAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<LessonCommentBean, EveryDayCommentViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
  public EveryDayCommentAdapter() {
    // Registers the share icon as a child click target, so taps on it reach the adapter's child
    // click listener, which toggles the like state.
    super(R.layout.rv_item_every_painting_comment);
    addChildClickViewIds(R.id.iv_share);
  }

  @Override
  public void convert(EveryDayCommentViewHolder holder, LessonCommentBean item) {
    // The cast changes nothing. A null holder or item makes the Kotlin checks throw before setView
    // is reached.
    EveryDayCommentViewHolder holder1 = (EveryDayCommentViewHolder) holder;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder1, "holder");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    holder1.setView(item);
  }

  @Override
  public void convert(EveryDayCommentViewHolder holder, LessonCommentBean item, List<?> payloads) {
    EveryDayCommentViewHolder holder1 = (EveryDayCommentViewHolder) holder;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder1, "holder");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payloads, "payloads");
    // The superclass runs first, so updateLikeState always comes after its payload handling.
    super.convert(holder1, item, (List<Object>) payloads);
    // Only a first payload equal to "like_payload" refreshes just the like state; any other or
    // empty payload list leaves the partial bind to the superclass.
    if (kotlin.jvm.internal.Intrinsics.areEqual("like_payload", kotlin.collections.CollectionsKt.getOrNull(payloads, 0))) {
      holder1.updateLikeState(item);
    }
  }
}

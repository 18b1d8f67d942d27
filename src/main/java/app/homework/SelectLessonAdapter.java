/*
 * Lesson selection list adapter with load-more support; each row is bound by passing its
 * SelectLessonItem to SelectLessonViewHolder.setView.
 */
package app.homework;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.bean.SelectLessonItem;
import com.renberia.gysh.ui.homework.SelectLessonViewHolder;

import java.util.List;

public final class SelectLessonAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<SelectLessonItem, SelectLessonViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public SelectLessonAdapter(List<SelectLessonItem> list) {
        super(2131427550, list);
        // One child view id is registered, so taps on that view are reported through the adapter's
        // child click listener, separately from taps on the row.
        addChildClickViewIds(2131230881);
    }

    @Override
    public void convert(SelectLessonViewHolder baseViewHolder, SelectLessonItem obj) {
        SelectLessonViewHolder selectLessonViewHolder = (SelectLessonViewHolder) baseViewHolder;
        SelectLessonItem selectLessonItem = (SelectLessonItem) obj;
        selectLessonViewHolder.setView(selectLessonItem);
    }
}

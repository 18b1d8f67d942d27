/*
 * Single-layout adapter for the course selection list. The constructor passes a layout resource
 * and the initial list to BaseQuickAdapter, and each row is bound by handing its SelectCourseItem
 * to SelectCourseViewHolder.setView.
 */
package app.homework;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.bean.SelectCourseItem;
import com.renberia.gysh.ui.homework.SelectCourseViewHolder;

import java.util.List;

public final class SelectCourseAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<SelectCourseItem, SelectCourseViewHolder> {
    public SelectCourseAdapter(List<SelectCourseItem> list) {
        super(2131427549, list);
    }

    @Override
    public void convert(SelectCourseViewHolder baseViewHolder, SelectCourseItem obj) {
        SelectCourseViewHolder selectCourseViewHolder = (SelectCourseViewHolder) baseViewHolder;
        SelectCourseItem selectCourseItem = (SelectCourseItem) obj;
        selectCourseViewHolder.setView(selectCourseItem);
    }
}

/*
 * Handles a tap on a row of the course selection dialog. It closes the dialog, posts the tapped
 * course's title to the dialog view model's errorMessage live data, and then passes the course id
 * to the dialog's course-selected callback if one is set. Both lookups use getOrNull, so a
 * position outside the item list posts an empty string and skips the callback.
 */
package app.homework;

import android.view.View;

import com.renberia.gysh.bean.SelectCourseItem;

import java.util.List;

public final class CourseItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final List $items;
    public final SelectCourseDialog$CourseItemsObserver owner;

    public CourseItemClickListener(List list, SelectCourseDialog$CourseItemsObserver courseItemsObserver) {
        this.$items = list;
        this.owner = courseItemsObserver;
    }

    /**
     * Convenience constructor that wraps the dialog in a new observer holder; onItemClick reads
     * nothing from that holder except its this$0 dialog reference.
     */
    public CourseItemClickListener(List list, SelectCourseDialog dialog) {
        this(list, new SelectCourseDialog$CourseItemsObserver(dialog));
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> aVar, View view, int i) {
        String str;
        // The dialog is dismissed before the title is posted and before the callback runs.
        this.owner.this$0.dismiss();
        androidx.lifecycle.MutableLiveData<String> errorMessage = this.owner.this$0.getViewModel().errorMessage;
        SelectCourseItem selectCourseItem = (SelectCourseItem) kotlin.collections.CollectionsKt.getOrNull(this.$items, i);
        if (selectCourseItem == null || (str = selectCourseItem.getTitle()) == null) {
            str = "";
        }
        errorMessage.postValue(str);
        SelectCourseItem selectCourseItem2 = (SelectCourseItem) kotlin.collections.CollectionsKt.getOrNull(this.$items, i);
        if (selectCourseItem2 != null) {
            long courseId = selectCourseItem2.getCourseId();
            // The callback may be unset, so it is null-checked; it receives the id boxed as a
            // Long.
            kotlin.jvm.functions.Function1 onCourseSelected = this.owner.this$0.getOnCourseSelected();
            if (onCourseSelected != null) {
                onCourseSelected.invoke(Long.valueOf(courseId));
            }
        }
    }
}

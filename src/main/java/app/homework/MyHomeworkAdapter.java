/*
 * Multi-type list adapter for homework items, with load-more support. Only item type 1 is bound,
 * as a MyHomeworkItem through HomeworkViewHolder; rows of other types are left as they are. The
 * payload overload lets partial updates refresh just the like state or just the item state instead
 * of rebinding the whole row.
 */
package app.homework;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renberia.gysh.bean.BaseListItem;
import com.renberia.gysh.bean.MyHomeworkItem;
import com.renberia.gysh.ui.homework.HomeworkViewHolder;

import java.util.List;

public final class MyHomeworkAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<BaseListItem, HomeworkViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public MyHomeworkAdapter() {
        super(null);
        // Item type 1 is paired with its layout resource, and no other type gets a layout
        // registered here.
        addItemType(1, 2131427542);
        // Registers a child view so that taps on it reach the adapter's child click listener.
        addChildClickViewIds(2131231692);
    }

    @Override
    public void convert(HomeworkViewHolder baseViewHolder, BaseListItem obj) {
        HomeworkViewHolder homeworkViewHolder = (HomeworkViewHolder) baseViewHolder;
        BaseListItem baseListItem = (BaseListItem) obj;
        if (baseListItem.getItemType() == 1) {
            homeworkViewHolder.setView((MyHomeworkItem) baseListItem);
        }
    }

    @Override
    public void convert(HomeworkViewHolder baseViewHolder, BaseListItem obj, List list) {
        Object obj2;
        HomeworkViewHolder homeworkViewHolder = (HomeworkViewHolder) baseViewHolder;
        BaseListItem baseListItem = (BaseListItem) obj;
        super.convert(homeworkViewHolder, baseListItem, list);
        // An empty payload list means a full rebind, the same as the two-argument convert.
        if (list.isEmpty()) {
            if (baseListItem.getItemType() == 1) {
                homeworkViewHolder.setView((MyHomeworkItem) baseListItem);
            }
        } else {
            if (baseListItem.getItemType() == 1) {
                // Only the first payload is checked, and only if it is a String; for example,
                // payloads ["homework_like_payload"] refresh just the like state and return.
                if (kotlin.jvm.internal.Intrinsics.areEqual("homework_like_payload", (String) (!(kotlin.collections.CollectionsKt.getOrNull(list, 0) instanceof String) ? null : kotlin.collections.CollectionsKt.getOrNull(list, 0)))) {
                    homeworkViewHolder.updateLikeState((MyHomeworkItem) baseListItem);
                    return;
                }
            }
            // This point is reached when the first payload is anything else:
            // "homework_state_payload" refreshes the state, and any other payload leaves the row
            // unchanged.
            if (baseListItem.getItemType() == 1) {
                if (list.size() > 0) {
                    obj2 = kotlin.collections.CollectionsKt.getOrNull(list, 0);
                } else {
                    obj2 = null;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual("homework_state_payload", (String) (obj2 instanceof String ? obj2 : null))) {
                    homeworkViewHolder.updateState();
                }
            }
        }
    }
}

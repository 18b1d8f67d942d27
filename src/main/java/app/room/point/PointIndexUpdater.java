/*
 * Zero-argument Kotlin function that moves the selected row of a landscape point dialog's list to
 * the point whose time range holds a given value. It scans the dialog's points for the first bean
 * with startTime <= value < endTime and takes that bean's index. When that index differs from the
 * adapter's selectedIndex, it refreshes the old and new rows, stores the new index and scrolls the
 * list to it. The dialog's points and binding must be set before invoke runs, or an
 * uninitialized-property error is thrown.
 */
package app.room.point;

import com.renberia.gysh.bean.VideoPointBean;
import com.renberia.gysh.databinding.DialogRoomLandscapePointBinding;

import java.util.Iterator;
import java.util.List;

import app.room.point.LandscapePointDialog.PointAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** 根据播放时间更新选中的看点 */
public final class PointIndexUpdater extends Lambda implements Function0 {
    public final LandscapePointDialog owner;
    /**
     * Compared against each bean's start time, which is inclusive, and end time, which is
     * exclusive.
     */
    public final int pointIndex;

    public PointIndexUpdater(LandscapePointDialog owner, int pointIndex) {
        super(0);
        this.owner = owner;
        this.pointIndex = pointIndex;
    }

    @Override
    public Object invoke() {
        List<VideoPointBean> list = this.owner.points;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("points");
            throw null;
        }
        Iterator<VideoPointBean> it = list.iterator();
        VideoPointBean found;
        while (true) {
            if (!it.hasNext()) {
                // No range matched, so found stays null and indexOf below returns -1.
                found = null;
                break;
            }
            found = it.next();
            VideoPointBean bean = found;
            if (this.pointIndex >= bean.getStartTime() && this.pointIndex < bean.getEndTime()) {
                break;
            }
        }
        VideoPointBean selectedPointBean = found;
        List<VideoPointBean> list2 = this.owner.points;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("points");
            throw null;
        }
        // Example: ranges 0-10 and 10-20 with pointIndex 10 select index 1, because 10 is not
        // below the first range's end; with 25 nothing matches and newIndex is -1.
        int newIndex = CollectionsKt.indexOf(list2, selectedPointBean);
        PointAdapter pointAdapter = this.owner.pointAdapter;
        boolean changed = false;
        int oldIndex = pointAdapter.selectedIndex;
        // Only a change of index triggers the refresh and the scroll, so repeated calls with the
        // same position do nothing visible.
        if (newIndex != oldIndex) {
            // Both rows get the same payload, so the adapter's bind code can tell this update
            // apart from a full rebind.
            pointAdapter.notifyItemChanged(oldIndex, "action_update_index");
            pointAdapter.notifyItemRangeChanged(newIndex, 1, "action_update_index");
            pointAdapter.selectedIndex = newIndex;
            changed = true;
        }
        if (changed) {
            DialogRoomLandscapePointBinding binding = this.owner.binding;
            if (binding != null) {
                binding.pointList.scrollToPosition(newIndex);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}

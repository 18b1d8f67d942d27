/*
 * Handles item clicks in a schedule tab by opening LiveRoomActivity for the clicked plan's
 * livePlanId.
 */
package app.course.subject;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renberia.gysh.bean.ScheduleLivePlanItem;
import com.renberia.gysh.databinding.FragmentScheduleTabBinding;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

/**
 * Item clicks of a schedule tab: a live plan row opens its live room; date and divider rows do
 * nothing.
 */
public final class ScheduleAdapterListener implements OnItemClickListener {
    public final ScheduleMultiAdapter adapter;
    public final ScheduleTabFragment fragment;
    public final FragmentScheduleTabBinding binding;

    public ScheduleAdapterListener(ScheduleMultiAdapter adapter, ScheduleTabFragment fragment, FragmentScheduleTabBinding binding) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Rows of every kind share the adapter's data list, so the position maps straight to the
        // item.
        Object item = this.adapter.getData().get(position);
        if (item instanceof ScheduleLivePlanItem) {
            // requireContext throws if the fragment is no longer attached when the click arrives.
            LiveRoomActivity.Companion.start(this.fragment.requireContext(), ((ScheduleLivePlanItem) item).getLivePlanId());
        }
    }
}

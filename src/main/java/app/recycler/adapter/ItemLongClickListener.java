/*
 * Row long-click handler bound to one holder and a provider. It reads the item at the holder's
 * position and always leaves the event unconsumed.
 */
package app.recycler.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final CourseDescFragment adapter;

    public final BaseViewHolder holder;

    public final BaseItemProvider helper;

    public ItemLongClickListener(final CourseDescFragment adapter, final BaseViewHolder holder, final BaseItemProvider helper) {
        this.adapter = adapter;
        this.holder = holder;
        this.helper = helper;
    }

    @Override
    public final boolean onLongClick(final View v) {
        final int position = holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION; the event is not consumed.
        if (position == -1) {
            return false;
        }
        // Zero headers, so the adapter position indexes the data list unchanged.
        final int headerLayoutCount = 0;
        // the provider has no long click handling; the item is only looked up
        adapter.getData().get(position - headerLayoutCount);
        Objects.requireNonNull(helper);
        // False leaves the long press unconsumed for any further handling by the view system.
        return false;
    }
}

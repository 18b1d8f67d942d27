/*
 * Long-click handler for a child view in one row of the fragment's adapter. It finds the provider
 * for the row's view type and reads the item. It always reports the event as not consumed.
 */
package app.recycler.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public final class ItemChildLongClickListener implements View.OnLongClickListener {

    public final CourseDescFragment adapter;

    public final BaseViewHolder holder;

    public ItemChildLongClickListener(final CourseDescFragment adapter, final BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final int position = holder.getAdapterPosition();
        if (position == -1) {
            // -1 is RecyclerView.NO_POSITION; the long click is left unconsumed.
            return false;
        }

        final int itemViewType = holder.getItemViewType();
        final BaseItemProvider helper = (BaseItemProvider) adapter.getItemProviders().get(itemViewType);

        // the provider for this view type has no long click handling; the item is only looked up
        adapter.getData().get(position);
        // Throws NullPointerException when no provider matches the view type.
        Objects.requireNonNull(helper);
        // Returning false means the long press is not consumed, so the view system may still
        // handle it further.
        return false;
    }
}

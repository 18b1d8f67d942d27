/*
 * Click handler for a child view inside one row of the fragment's adapter. It resolves the
 * holder's current position, finds the item provider for the row's view type and reads the item,
 * but triggers no action.
 */
package app.recycler.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public final class ItemChildClickListener implements View.OnClickListener {

    public final CourseDescFragment adapter;

    public final BaseViewHolder holder;

    public ItemChildClickListener(final CourseDescFragment adapter, final BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        final int position = holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, seen when the holder is no longer bound to a position,
        // so the click is dropped.
        if (position == -1) {
            return;
        }
        final int itemViewType = holder.getItemViewType();
        final BaseItemProvider helper = (BaseItemProvider) adapter.getItemProviders().get(itemViewType);
        // the provider for this view type has no click handling; the item is only looked up
        adapter.getData().get(position);
        // Throws NullPointerException when no provider is registered for this view type.
        Objects.requireNonNull(helper);
    }
}

/*
 * Row click handler bound to one holder and to the provider given at construction. It checks that
 * the holder still has a position, reads the matching item, and performs no further action.
 */
package app.recycler.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public final class ItemClickListener implements View.OnClickListener {

    public final CourseDescFragment adapter;

    public final BaseViewHolder holder;

    public final BaseItemProvider helper;

    public ItemClickListener(final CourseDescFragment adapter, final BaseViewHolder holder, final BaseItemProvider helper) {
        this.adapter = adapter;
        this.holder = holder;
        this.helper = helper;
    }

    @Override
    public final void onClick(final View v) {
        final int position = holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, for a holder that is not bound to a position; the click
        // is ignored.
        if (position == -1) {
            return;
        }

        // With zero headers the adapter position is used directly as the data index, so position 3
        // reads item 3.
        final int headerLayoutCount = 0;
        // the provider has no click handling; the item is only looked up
        adapter.getData().get(position - headerLayoutCount);
        Objects.requireNonNull(helper);
    }
}

/*
 * Each row's view type comes from its item's getItemType. Layouts come from a type-to-layout table
 * filled through addItemType before holders are created. Creating a holder inflates the registered
 * layout and fails for unregistered types. The table is built lazily without locking, so
 * registration and binding are expected on a single thread.
 */
package app.recycler.adapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.text.util.StringHelper;
import com.chad.library.adapter.base.util.AdapterUtilsKt;

/**
 * Adapter that maps each item type to the layout registered with addItemType().
 */
public abstract class MultiItemTypeAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * LazyThreadSafetyMode.NONE skips synchronization; SparseIntArrayFactory supplies the empty
     * table on the first getValue.
     */
    public final kotlin.Lazy viewTypeLayouts = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, SparseIntArrayFactory.INSTANCE);

    public MultiItemTypeAdapter(final List data, final int flags) {
        // A default layout of 0 is passed because each layout comes from the per-type table.
        super(0, data);
    }

    @Override
    public VH onCreateDefViewHolder(final ViewGroup parent, final int viewType) {
        final int layoutResId = ((SparseIntArray) viewTypeLayouts.getValue()).get(viewType);
        // SparseIntArray.get returns 0 for a missing key, so 0 means unregistered. After
        // addItemType(2, someLayout), type 2 inflates it; type 5, never added, throws.
        if (layoutResId != 0) {
            return createBaseViewHolder(AdapterUtilsKt.getItemView(parent, layoutResId));
        } else {
            throw new IllegalArgumentException(StringHelper.concat("ViewType: ", viewType, " found layoutResId，please use addItemType() first!"));
        }
    }

    @Override
    public int getDefItemViewType(final int position) {
        // Each item's own getItemType is its view type, which must match a key given to
        // addItemType.
        return getData().get(position).getItemType();
    }

    /**
     * A second call with the same type overwrites the earlier layout.
     */
    public final void addItemType(final int type, final int layoutResId) {
        ((SparseIntArray) viewTypeLayouts.getValue()).put(type, layoutResId);
    }

}

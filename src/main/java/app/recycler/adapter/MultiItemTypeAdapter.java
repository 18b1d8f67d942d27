package app.recycler.adapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.list.recycler.multi.adapter.entity.MultiTypeItem;
import app.text.util.StringHelper;
import app.widget.picker.ViewInflater;

/**
 * Adapter that maps each item type to the layout registered with addItemType().
 */
public abstract class MultiItemTypeAdapter<T extends MultiTypeItem, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public final kotlin.Lazy viewTypeLayouts = d1.a.r.h.a.X1(kotlin.LazyThreadSafetyMode.NONE, SparseIntArrayFactory.INSTANCE);

    public MultiItemTypeAdapter(final List data, final int flags) {
        super(0, null);
    }

    @Override
    public VH onCreateDefViewHolder(final ViewGroup parent, final int viewType) {
        final int layoutResId = ((SparseIntArray) viewTypeLayouts.getValue()).get(viewType);
        // SparseIntArray.get returns 0 for an unregistered type, so 0 means missing and cannot
        // serve as a layout id.
        if (layoutResId != 0) {
            return createBaseViewHolder(ViewInflater.inflate(parent, layoutResId));
        } else {
            throw new IllegalArgumentException(StringHelper.concat("ViewType: ", viewType, " found layoutResId，please use addItemType() first!"));
        }
    }

    @Override
    public int getDefItemViewType(final int position) {
        // The view type comes from the item itself, and each such type needs addItemType before it
        // is shown.
        return data.get(position).getItemType();
    }

    /**
     * Registering a type again replaces its earlier layout.
     */
    public final void addItemType(final int type, final int layoutResId) {
        ((SparseIntArray) viewTypeLayouts.getValue()).put(type, layoutResId);
    }

}

/*
 * A multi-type adapter base that also records each added item provider in its own SparseArray,
 * keyed by view type.
 */
package app.recycler.adapter;

import android.util.SparseArray;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * A list whose rows are drawn by one provider per item type; the click listeners of this package
 * find a row's provider through getItemProviders().
 */
public abstract class CourseDescFragment<T> extends BaseProviderMultiAdapter<T> {
    /**
     * Built on first use without locking (NONE), so it must only be touched from one thread.
     */
    public final kotlin.Lazy itemProviders = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, SparseArrayFactory.INSTANCE);

    public CourseDescFragment() {
        // Passing null starts the adapter with no data.
        super(null);
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        // A later provider with the same view type replaces the earlier entry in this map.
        getItemProviders().put(provider.getItemViewType(), provider);
    }

    @SuppressWarnings("unchecked")
    public SparseArray<BaseItemProvider<T>> getItemProviders() {
        return (SparseArray<BaseItemProvider<T>>) itemProviders.getValue();
    }
}

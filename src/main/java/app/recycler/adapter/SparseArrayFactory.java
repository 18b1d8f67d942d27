package app.recycler.adapter;

import android.util.SparseArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SparseArrayFactory extends Lambda implements Function0 {

    public static final SparseArrayFactory INSTANCE = new SparseArrayFactory();

    public SparseArrayFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call returns Function0 new, empty SparseArray; nothing is cached here.
        return new SparseArray<>();
    }
}

package app.recycler.adapter;

import android.util.SparseIntArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SparseIntArrayFactory extends Lambda implements Function0 {

    public static final SparseIntArrayFactory INSTANCE = new SparseIntArrayFactory();

    public SparseIntArrayFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call returns Function0 new, empty SparseIntArray; nothing is cached here.
        return new SparseIntArray();
    }
}

package app.recycler.adapter;

import android.util.SparseIntArray;

import w0.y.b.a;
import w0.y.c.k;

public final class SparseIntArrayFactory extends k implements a {

    public static final SparseIntArrayFactory INSTANCE = new SparseIntArrayFactory();

    public SparseIntArrayFactory() {
        super(0);
    }

    @Override
    public Object e() {
        // Each call returns a new, empty SparseIntArray; nothing is cached here.
        return new SparseIntArray();
    }
}

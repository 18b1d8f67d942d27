package app.recycler.adapter;

import android.util.SparseArray;

import w0.y.b.a;
import w0.y.c.k;

public final class SparseArrayFactory extends k implements a {

    public static final SparseArrayFactory INSTANCE = new SparseArrayFactory();

    public SparseArrayFactory() {
        super(0);
    }

    @Override
    public Object e() {
        // Each call returns a new, empty SparseArray; nothing is cached here.
        return new SparseArray<>();
    }
}

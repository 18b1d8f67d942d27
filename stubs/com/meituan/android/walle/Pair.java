package com.meituan.android.walle;

/**
 * Stand-in for Walle's Pair (com.meituan.android.walle, not served by Maven): two values.
 */
public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}

package app;

import h1.b.c.n.a;

import w0.y.c.Intrinsics;
import w0.y.c.Lambda;

public final class LocalStoreFactory extends Lambda implements w0.y.b.p {
    public static final LocalStoreFactory INSTANCE = new LocalStoreFactory();

    public LocalStoreFactory() {
        super(2);
    }

    @Override
    public Object h(Object receiver, Object params) {
        a scope = (a) receiver;
        h1.b.c.k.a parameters = (h1.b.c.k.a) params;
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        return new t.h.b.j();
    }
}

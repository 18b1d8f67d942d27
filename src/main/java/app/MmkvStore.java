package app;

import com.tencent.mmkv.MMKV;

import h1.b.c.d.a;

public final class MmkvStore implements a {

    public static final MmkvStore INSTANCE = new MmkvStore();

    /**
     * Both lazies are synchronized, so concurrent first access creates each value only once.
     */
    public static final w0.f userServiceLazy = d1.a.r.h.a.X1(w0.g.SYNCHRONIZED,  new UserServiceFactory( INSTANCE, null, null));
    public static final w0.f mmkvLazy   = d1.a.r.h.a.X1(w0.g.SYNCHRONIZED, new MmkvFactory( INSTANCE, null, null)) ;


    public final MMKV getMmkv() {
        w0.f delegate = mmkvLazy;
        return (MMKV)delegate.getValue();
    }

    @Override
    public h1.b.c.a h() {
        // Every lookup in the factories below goes through this shared container.
        return w0.a.a.a.v0.m.o1.c.L();
    }
}

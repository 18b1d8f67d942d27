package app;

import com.tencent.mmkv.MMKV;

import org.koin.core.component.KoinComponent;

public final class MmkvStore implements KoinComponent {

    public static final MmkvStore INSTANCE = new MmkvStore();

    /**
     * Both lazies are synchronized, so concurrent first access creates each value only once.
     */
    public static final kotlin.Lazy userServiceLazy = d1.a.r.h.a.X1(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,  new UserServiceFactory( INSTANCE, null, null));
    public static final kotlin.Lazy mmkvLazy   = d1.a.r.h.a.X1(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new MmkvFactory( INSTANCE, null, null)) ;


    public final MMKV getMmkv() {
        kotlin.Lazy delegate = mmkvLazy;
        return (MMKV)delegate.getValue();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Every lookup in the factories below goes through this shared container.
        return w0.a.a.a.v0.m.o1.c.L();
    }
}

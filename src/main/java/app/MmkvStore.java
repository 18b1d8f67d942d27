package app;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.koin.core.component.KoinComponent;

public final class MmkvStore implements KoinComponent {

    public static final MmkvStore INSTANCE = new MmkvStore();

    /**
     * Both lazies are synchronized, so concurrent first access creates each value only once.
     */
    public static final kotlin.Lazy userServiceLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,  new UserServiceFactory( INSTANCE, null, null));
    public static final kotlin.Lazy mmkvLazy   = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new MmkvProvider( INSTANCE, null, null)) ;


    public static MMKV getMmkv() {
        kotlin.Lazy delegate = mmkvLazy;
        return (MMKV)delegate.getValue();
    }

    /** The container's Gson. */
    public static Gson getGson() {
        return (Gson) userServiceLazy.getValue();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Every lookup in the factories below goes through this shared container.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}

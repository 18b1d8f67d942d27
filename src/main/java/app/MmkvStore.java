/*
 * Gives static access to one MMKV key-value store and to the Gson instance held by the Koin
 * container; both are created lazily on first use. The string, boolean and encode helpers all go
 * through getMmkv, so they share one store. getGson resolves through UserServiceFactory, which
 * calls getKoin, so Koin's global context must be started before the first getGson call.
 */
package app;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.koin.core.component.KoinComponent;

public final class MmkvStore implements KoinComponent {

    public static final MmkvStore INSTANCE = new MmkvStore();

    /**
     * Synchronized lazies build each value once, even when several threads ask for it at the same
     * time.
     */
    public static final kotlin.Lazy userServiceLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED,  new UserServiceFactory( INSTANCE, null, null));
    public static final kotlin.Lazy mmkvLazy   = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new MmkvProvider( INSTANCE, null, null)) ;


    public static MMKV getMmkv() {
        kotlin.Lazy delegate = mmkvLazy;
        return (MMKV)delegate.getValue();
    }

    /** The default store, read as preferences. */
    public static MMKV getPreferences() {
        return getMmkv();
    }

    public static String getString(String key, String defValue) {
        return getMmkv().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getMmkv().getBoolean(key, defValue);
    }

    public static boolean encode(String key, boolean value) {
        return getMmkv().encode(key, value);
    }

    /** The container's Gson. */
    public static Gson getGson() {
        return (Gson) userServiceLazy.getValue();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}

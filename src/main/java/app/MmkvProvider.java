/*
 * Acts as a zero-argument Kotlin lambda that asks the component's Koin container for MMKV each
 * time it is invoked, with no qualifier and no parameters.
 */
package app;

import com.tencent.mmkv.MMKV;

/**
 * Looks up the MMKV instance from the container on first use; qualifier and parameters are not
 * stored.
 */
public final class MmkvProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final org.koin.core.component.KoinComponent component;

    public final Object invoke() {
        return component.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MMKV.class), (org.koin.core.qualifier.Qualifier)null, (kotlin.jvm.functions.Function0)null);
    }

    public MmkvProvider( org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        // An arity of 0 matches the Function0 interface this lambda implements.
        super(0);
        this.component = component;
    }


}

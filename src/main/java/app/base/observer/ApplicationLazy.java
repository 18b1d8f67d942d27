/*
 * Koin-backed supplier that, on each invoke, asks the component's Koin container for the Android
 * Application instance; the qualifier and parameters passed to the constructor are ignored.
 */
package app.base.observer;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 懒加载获取Application实例
 */
public final class ApplicationLazy extends Lambda implements Function0 {
    public final org.koin.core.component.KoinComponent component;

    @Override
    public final Object invoke() {
        return this.component.getKoin().get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    }

    public ApplicationLazy(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
    }
}

/*
 * Initializer for ApplicationHolder's lazy Application: invoking it asks the component's Koin for
 * the Application bound without a qualifier. The qualifier and parameters passed to the
 * constructor are not stored, so the lookup is always unqualified.
 */
package app.file;

import android.app.Application;

public final class SecondaryApplicationLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.component.KoinComponent component;

    @Override
    public final Object invoke() {
        return component.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class), null, null);
    }

    public SecondaryApplicationLazy(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.component = component;
    }
}

/*
 * Zero-argument Kotlin function that, when invoked, resolves the Android Application from its
 * component's Koin container with no qualifier or parameters.
 */
package app.file;

import android.app.Application;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ApplicationProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        return this.component.getKoin().get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    }

    /**
     * Only the component is kept; the qualifier and function arguments are ignored.
     */
    public ApplicationProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        super(0);
        this.component = koinComponent;
    }
}

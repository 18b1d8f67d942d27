/*
 * Zero-argument function behind TencentImManager.imService. Invoke resolves ImApi from the given
 * component's Koin container with no qualifier or parameters; the other constructor arguments are
 * ignored.
 */
package app.file;

import app.im.error.service.ImApi;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ImServiceProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        return this.component.getKoin().get(Reflection.getOrCreateKotlinClass(ImApi.class), null, null);
    }

    public ImServiceProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        super(0);
        this.component = koinComponent;
    }
}

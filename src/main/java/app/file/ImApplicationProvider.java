package app.file;

import android.app.Application;
import h1.b.c.d.KoinComponent;
import h1.b.c.l.Qualifier;
import w0.y.b.Function0;
import w0.y.c.Lambda;
import w0.y.c.Reflection;

/**
 * Lazy initializer that asks the component's Koin container for the Application instance.
 */
public final class ImApplicationProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        // Resolved with no qualifier or parameters, so Koin must hold an unqualified Application
        // definition.
        return component.getKoin().a.c().b(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    }

    /**
     * The qualifier and parameter function are accepted but ignored.
     */
    public ImApplicationProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        super(0);
        this.component = koinComponent;
    }
}

package app.file;

import android.app.Application;
import h1.b.c.d.KoinComponent;
import h1.b.c.l.Qualifier;
import w0.y.b.Function0;
import w0.y.c.Lambda;
import w0.y.c.Reflection;

/**
 * Lazy initializer resolving the Application from the component's Koin container.
 */
public final class ApplicationProvider extends Lambda implements Function0 {
    public final KoinComponent component;

    @Override
    public final Object invoke() {
        // Unqualified lookup; fails if Koin has no Application definition.
        return this.component.getKoin().a.c().b(Reflection.getOrCreateKotlinClass(Application.class), null, null);
    }

    /**
     * Qualifier and parameter function are ignored.
     */
    public ApplicationProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        super(0);
        this.component = koinComponent;
    }
}

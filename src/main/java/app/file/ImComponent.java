/*
 * Singleton Koin component holding a synchronized lazy Application. It is resolved from the global
 * Koin context on the first getValue and then reused, so Koin must already be started at that
 * point.
 */
package app.file;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ImComponent implements KoinComponent {
    public static final ImComponent INSTANCE;
    public static final Lazy application;

    static {
        ImComponent imComponent = new ImComponent();
        INSTANCE = imComponent;
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ImApplicationProvider(imComponent, null, null));
        application = lazy;
    }

    @Override
    public Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}

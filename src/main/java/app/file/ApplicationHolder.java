/*
 * Exposes the Koin-registered Application through a synchronized lazy value; the global Koin
 * context is first asked for it when applicationDelegate is read, and later reads reuse the
 * result.
 */
package app.file;

public final class ApplicationHolder implements org.koin.core.component.KoinComponent {
    public static final ApplicationHolder INSTANCE = new ApplicationHolder();
    public static final kotlin.Lazy applicationDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new SecondaryApplicationLazy(INSTANCE, null, null));

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}

/*
 * Zero-argument action that does nothing and returns Unit; one shared instance serves every
 * caller.
 */
package app.main.tabs;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    public static final NoOpAction INSTANCE = new NoOpAction();
}

package app.main.tabs;

/**
 * Empty callback for when no action is needed after login.
 */
public final class NoOpAction extends w0.y.c.k implements w0.y.b.a {

    public final Object e() {
        return w0.r.a;
    }

    public NoOpAction() {
        super(0);
    }

    public static final NoOpAction INSTANCE = new NoOpAction();
}

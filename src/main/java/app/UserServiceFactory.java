package app;

/**
 * Looks up the t.h.b.j instance from the container on first use; qualifier and parameters are not
 * stored.
 */
public final class UserServiceFactory  extends w0.y.c.k implements w0.y.b.a {

    public final h1.b.c.d.a component;

    public final Object e() {
        return component.h().a.c().b(w0.y.c.w.a(t.h.b.j.class), (h1.b.c.l.a)null, (w0.y.b.a)null);
    }

    public UserServiceFactory( h1.b.c.d.a component, h1.b.c.l.a qualifier, w0.y.b.a parameters) {
        super(0);
        this.component = component;
    }


}

package app.file;

import android.app.Application;

/**
 * Lazy initializer that looks up the Application from the component's container; the qualifier and
 * parameters are ignored.
 */
public final class PrimaryApplicationLazy extends w0.y.c.k implements w0.y.b.a {
    public final h1.b.c.d.a component;

    @Override
    public final Object e() {
        return component.h().a.c().b(w0.y.c.w.a(Application.class), null, null);
    }

    public PrimaryApplicationLazy(h1.b.c.d.a component, h1.b.c.l.a qualifier, w0.y.b.a parameters) {
        super(0);
        this.component = component;
    }
}

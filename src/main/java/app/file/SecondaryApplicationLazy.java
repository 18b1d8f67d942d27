package app.file;

import android.app.Application;

/**
 * Lazy initializer that looks up the Application through the component; the qualifier and
 * parameters are not stored.
 */
public final class SecondaryApplicationLazy extends w0.y.c.k implements w0.y.b.a {
    public final h1.b.c.d.a component;

    @Override
    public final Object e() {
        return component.h().a.c().b(w0.y.c.w.a(Application.class), null, null);
    }

    public SecondaryApplicationLazy(h1.b.c.d.a component, h1.b.c.l.a qualifier, w0.y.b.a parameters) {
        super(0);
        this.component = component;
    }
}

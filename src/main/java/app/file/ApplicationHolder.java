package app.file;

/**
 * Holds a lazily resolved Application, looked up from the container on first access.
 */
public final class ApplicationHolder implements h1.b.c.d.a {
    public static final ApplicationHolder INSTANCE = new ApplicationHolder();
    public static final w0.f applicationDelegate = d1.a.r.h.a.X1(w0.g.SYNCHRONIZED, new SecondaryApplicationLazy(INSTANCE, null, null));

    @Override
    public h1.b.c.a h() {
        return w0.a.a.a.v0.m.o1.c.L();
    }
}

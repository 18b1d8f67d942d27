package app.homework;

/**
 * Accepts every error, whatever its type.
 */
public final class AnyErrorPredicate<T> implements d1.a.r.e.d {
    public static final AnyErrorPredicate INSTANCE = new AnyErrorPredicate<>();

    @Override
    public boolean a(Object o) {
        Throwable th = (Throwable) o;
        return true;
    }
}

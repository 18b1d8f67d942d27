/*
 * RxJava predicate that casts its argument to Throwable and always returns true, so it accepts
 * every error it is given.
 */
package app.homework;

public final class AnyErrorPredicate<T> implements io.reactivex.rxjava3.functions.Predicate {
    public static final AnyErrorPredicate INSTANCE = new AnyErrorPredicate<>();

    @Override
    public boolean test(Object o) {
        Throwable th = (Throwable) o;
        return true;
    }
}

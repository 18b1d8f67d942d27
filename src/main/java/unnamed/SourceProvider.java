/*
 * Wraps a captured object in a no-argument Kotlin function that returns it unchanged for id 0 or 1
 * and throws a NullPointerException for any other id.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SourceProvider extends Lambda implements Function0 {
    // Selects which branch runs; both return the captured value.
    public final int id;
    public final Object target;

    public SourceProvider(int i, Object obj) {
        super(0);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            return this.target;
        }
        if (i == 1) {
            return this.target;
        }
        throw null;
    }
}

/*
 * Zero-argument predicate on two lifecycle states: with useIdentity it tests whether they are the
 * same state, and otherwise it tests whether left is at least right.
 */
package c1.account.lifecycle;

import androidx.lifecycle.Lifecycle.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LifecycleStateCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public final boolean useIdentity;
    public final State left;
    public final State right;

    @Override
    public Boolean invoke() {
        if (this.useIdentity) {
            return (State) this.left == this.right;
        } else {
            // isAtLeast follows the enum order DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED.
            // For example, left RESUMED and right STARTED gives true, and the reverse gives false.
            return ((State) this.left).isAtLeast(this.right);
        }
    }

    public LifecycleStateCheck(boolean useIdentity, State left, State right) {
        // Arity 0 for the Kotlin Lambda base.
        super(0);
        this.useIdentity = useIdentity;
        this.left = left;
        this.right = right;
    }
}

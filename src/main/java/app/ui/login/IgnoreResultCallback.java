/*
 * A singleton callback that discards a Boolean result: the cast and unboxing make a null or
 * non-Boolean argument throw, and otherwise it returns Unit.
 */
package app.ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResultCallback extends Lambda implements Function1 {
	public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

	public IgnoreResultCallback() {
		super(1);
	}

	@Override
	public Object invoke(Object it) {
		((Boolean) it).booleanValue();
		return Unit.INSTANCE;
	}
}

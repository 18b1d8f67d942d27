/*
 * A singleton builder configuration that leaves a ToastBuilder unchanged: invoke only checks that
 * the receiver is non-null and returns Unit, so the builder's defaults apply.
 */
package app.toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpToastConfig extends Lambda implements Function1 {
	public static final NoOpToastConfig INSTANCE = new NoOpToastConfig();

	public NoOpToastConfig() {
		super(1);
	}

	@Override
	public Object invoke(Object receiver) {
		Intrinsics.checkNotNullParameter((ToastBuilder) receiver, "$receiver");
		return Unit.INSTANCE;
	}
}

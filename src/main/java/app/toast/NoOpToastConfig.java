package app.toast;

import w0.Unit;
import w0.y.b.Function1;
import w0.y.c.Intrinsics;
import w0.y.c.Lambda;

/**
 * Configuration action that only checks the builder is non-null and changes nothing.
 */
public final class NoOpToastConfig extends Lambda implements Function1 {
	public static final NoOpToastConfig INSTANCE = new NoOpToastConfig();

	public NoOpToastConfig() {
		super(1);
	}

	@Override
	public Object invoke(Object receiver) {
		Intrinsics.e((ToastBuilder) receiver, "$receiver");
		return Unit.INSTANCE;
	}
}

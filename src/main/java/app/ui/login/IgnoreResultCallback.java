package app.ui.login;

import w0.Unit;
import w0.y.b.Function1;
import w0.y.c.Lambda;

/**
 * Shared callback that accepts a Boolean result and does nothing with it.
 */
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

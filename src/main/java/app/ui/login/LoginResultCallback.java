package app.ui.login;

import android.app.Activity;

import hx.account.page.LoginActivity;

import w0.Unit;
import w0.y.b.Function0;
import w0.y.b.Function1;
import w0.y.c.Lambda;

/**
 * Handles a login result: on true runs the logged-in callback; otherwise finishes the activity
 * only when it is a LoginActivity.
 */
public final class LoginResultCallback extends Lambda implements Function1 {
	public final Function0 $onLoggedIn;
	public final Activity $activity;

	public LoginResultCallback(Function0 $onLoggedIn, Activity $activity) {
		super(1);
		this.$onLoggedIn = $onLoggedIn;
		this.$activity = $activity;
	}

	@Override
	public Object invoke(Object success) {
		LoginActivity activity = null;
		// Unboxing throws if the result is null or not a Boolean.
		if ((Boolean) success) {
			$onLoggedIn.invoke();
		} else {
			if ($activity instanceof LoginActivity) {
				activity = (LoginActivity) $activity;
			}

			if (activity != null) {
				activity.finishWithUser();
			}
		}

		return Unit.INSTANCE;
	}
}

/*
 * A login result callback: on true it runs onLoggedIn; on false it calls finishWithUser when the
 * captured activity is a LoginActivity, and does nothing for any other activity.
 */
package app.ui.login;

import android.app.Activity;

import hx.account.page.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
		// The cast and unboxing throw on null, so callers must pass a Boolean.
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

/*
 * A Runnable that builds a ToastBuilder on the application context, lets the stored action
 * configure it, then shows the toast; each run creates a fresh builder, so no settings carry over.
 */
package app.toast;

import app.ui.AccountUtils;

import kotlin.jvm.functions.Function1;

public final class ToastRunnable implements Runnable {
	
    public ToastRunnable(Function1 builderAction) {
        this.builderAction = builderAction;
    }

    @Override
    public final void run() {
        ToastBuilder builder = new ToastBuilder(AccountUtils.getApplication());
        this.builderAction.invoke(builder);
        builder.show2();
    }

    public final Function1 builderAction;
}

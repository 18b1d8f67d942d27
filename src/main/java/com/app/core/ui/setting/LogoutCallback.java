/*
 * Runs the logout from the dialog's confirm button as a coroutine in the settings activity's
 * lifecycle scope. The work is a no-argument Kotlin lambda that logs out through the main app and
 * then finishes the activity. The lambda is wrapped in a CompletionTask, which launch receives as
 * the coroutine body.
 */
package com.app.core.ui.setting;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.AppContext;
import app.dialog.TipDialog;
import app.ui.AccountUtils;
import app.ui.CompletionTask;

import com.renberia.gysh.ui.me.SettingActivity;

/**
 * Positive action of the logout tip dialog: ends the session on the account server and in the app
 * (CompletionTask), then closes the settings screen.
 */
public final class LogoutCallback extends TipDialog.TipCallbackAdapter {

    /**
     * The activity is held for the life of this callback: it supplies the coroutine scope and is
     * finished at the end of the task.
     */
    public LogoutCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onPositiveClick() {
        // The scope is tied to the activity's lifecycle, so the task is bound to this screen.
        LifecycleCoroutineScope jVar = LifecycleOwnerKt.getLifecycleScope(activity);

        // Extends Lambda with arity 0 and implements Function0, the shape Kotlin code expects for
        // a () -> Unit argument.
        class ClearCacheAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 { //无参函数

            public ClearCacheAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Clearing runs before finish, so the screen closes only after the clear call
                // returns.
                AppContext.getMainApp().logout();
                // The main app's logout() returns once it has started the IM logout and the push
                // unbind, whose results come back through callbacks, so the screen may close
                // before they finish.
                activity.finish();
                // Function0.invoke must return an object; Unit.INSTANCE is Kotlin's Unit value.
                return kotlin.Unit.INSTANCE;
            }
        }

        ClearCacheAction clearCacheAction = new ClearCacheAction();

        // Kotlin-style null checks that fail at once if the scope or the lambda is null, before
        // anything is launched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jVar, "coroutineScope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clearCacheAction, "completion");

        // Exceptions in the launched task go to the scope's exception handler instead of crashing
        // the caller.
        kotlinx.coroutines.BuildersKt.launch(jVar, AccountUtils.withExceptionHandler(jVar), kotlinx.coroutines.CoroutineStart.DEFAULT, new CompletionTask(clearCacheAction, null));
    }
    public final SettingActivity activity;
}

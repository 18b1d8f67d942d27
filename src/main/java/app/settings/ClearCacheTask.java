package app.settings;

import androidx.lifecycle.LifecycleCoroutineScope;
import a1.p.o;

import app.AppContext;
import app.dialog.TipDialog;
import app.ui.AccountUtils;
import app.ui.CompletionTask;

import com.renberia.gysh.ui.me.SettingActivity;

/**
 * Positive action of a tip dialog: clears the app cache and then closes the settings screen.
 */
public final class ClearCacheTask extends TipDialog.TipCallbackAdapter {

    public ClearCacheTask(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onPositiveClick() {
        // The scope is tied to the activity's lifecycle, so the task is bound to this screen.
        LifecycleCoroutineScope jVar = o.a(activity);

        class ClearCacheAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 { //无参函数

            public ClearCacheAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Clearing runs before finish, so the screen closes only after the clear call
                // returns.
                AppContext.getInstance().clear();
                activity.finish();
                return kotlin.Unit.INSTANCE;
            }
        }

        ClearCacheAction clearCacheAction = new ClearCacheAction();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jVar, "coroutineScope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clearCacheAction, "completion");

        // Exceptions in the launched task go to the scope's exception handler instead of crashing
        // the caller.
        w0.a.a.a.v0.m.o1.c.b0(jVar, AccountUtils.withExceptionHandler(jVar), null, new CompletionTask(clearCacheAction, null), 2, null);
    }
    public final SettingActivity activity;
}

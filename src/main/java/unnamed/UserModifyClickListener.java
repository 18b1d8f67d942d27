/*
 * Click handler for the UserModifyActivity profile screen. Kinds 0 and 2 call the view model's
 * loadWechatInfo with a null argument. Kinds 1 and 3 hand the click to a new
 * SubmitProfileClickListener built from the activity's binding. Kind 4 clears the nickname field.
 * Kinds 0 to 3 expect the target to be the UserModifyActivity, but kind 4 expects the
 * ActivityUserModifyBinding itself, so the target type depends on the kind.
 */
package unnamed;

import android.view.View;

import com.renberia.gysh.databinding.ActivityUserModifyBinding;
import com.renberia.gysh.ui.login.UserModifyActivity;

import app.login.profile.SubmitProfileClickListener;

public final class UserModifyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UserModifyActivity userModifyActivity = (UserModifyActivity) this.target;
                UserModifyActivity.Companion companion = UserModifyActivity.Companion;
                userModifyActivity.getViewModel().loadWechatInfo(null);
                return;
            case 1:
                // A new SubmitProfileClickListener is built on each click and given the same view,
                // so it works from the binding as it is at click time.
                new SubmitProfileClickListener(((UserModifyActivity) this.target).getBinding(), (UserModifyActivity) this.target).onClick(view);
                return;
            case 2:
                UserModifyActivity userModifyActivity2 = (UserModifyActivity) this.target;
                UserModifyActivity.Companion companion2 = UserModifyActivity.Companion;
                userModifyActivity2.getViewModel().loadWechatInfo(null);
                return;
            case 3:
                new SubmitProfileClickListener(((UserModifyActivity) this.target).getBinding(), (UserModifyActivity) this.target).onClick(view);
                return;
            case 4:
                ((ActivityUserModifyBinding) this.target).edtInputNick.setText("");
                return;
            // Any kind above 4 throws a NullPointerException.
            default:
                throw null;
        }
    }

    public UserModifyClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

/*
 * Handles the profile screen's submit click. It checks that an avatar, a nickname and a gender are
 * present, then shows the loading dialog and launches ModifyUserBlock in the activity's lifecycle
 * scope with the collected fields. The completion callback given to that block dismisses the
 * dialog and finishes the activity.
 */
package app.login.profile;

import android.view.View;

import app.ui.AccountUtils;
import app.util.ViewUtils;
import app.ui.ModifyUserBlock;
import app.ui.req.ModifyUserReq;
import com.renberia.gysh.databinding.ActivityUserModifyBinding;
import com.renberia.gysh.dialog.LoadingDialog;
import com.renberia.gysh.ui.login.UserModifyActivity;

public final class SubmitProfileClickListener implements View.OnClickListener {
    public final ActivityUserModifyBinding binding;

    public final UserModifyActivity activity;

    public SubmitProfileClickListener(ActivityUserModifyBinding binding, UserModifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityUserModifyBinding activityBinding = activity.binding;
        // The checks run in a fixed order, avatar then nickname then gender, and only the first
        // failure is toasted; isValid stays false after any failure.
        boolean isValid = false;
        // An avatar counts as present when there is either a newly picked uri or a non-empty
        // existing url.
        if (activity.pickedImageUri == null
                && (activity.avatarUrl == null || activity.avatarUrl.length() == 0)) {
            ViewUtils.showToast(activity, "请点击头像，上传头像", 0);
        } else if (kotlin.text.StringsKt.trim(String.valueOf(activityBinding.edtInputNick.getText())).toString().length() == 0) {
            ViewUtils.showToast(activity, "请输入昵称", 0);
        } else if (!activityBinding.radioBtnMan.isChecked() && !activityBinding.radioBtnWoman.isChecked()) {
            ViewUtils.showToast(activity, "请选择性别", 0);
        } else {
            isValid = true;
        }
        if (isValid) {
            ((LoadingDialog) activity.loadingDialog.getValue()).show();

            // Gender is 1 only when the checked button id equals this fixed id, and 2 for any
            // other id; the validation above ensures that a gender button is checked.
            int gender = binding.genderGroup.getCheckedRadioButtonId() != 2131231315 ? 2 : 1;
            androidx.lifecycle.LifecycleCoroutineScope coroutineScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity);
            // Both the picked uri and the existing url are passed, and the last four arguments are
            // left null.
            final ModifyUserReq req = new ModifyUserReq(
                    kotlin.text.StringsKt.trim(String.valueOf(binding.edtInputNick.getText())).toString(),
                    activity.pickedImageUri,
                    activity.avatarUrl,
                    gender,
                    null,
                    null,
                    null, null);

            final kotlin.jvm.functions.Function1 block = new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object it) {
                    ((LoadingDialog) activity.loadingDialog.getValue()).dismiss();
                    activity.finish();
                    return kotlin.Unit.INSTANCE;
                }
            };

            kotlinx.coroutines.BuildersKt.launch(coroutineScope, AccountUtils.withExceptionHandler(coroutineScope), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new ModifyUserBlock(req, coroutineScope, block, null));
        }
    }
}

/*
 * Keeps the nickname field's helpers and the next button in step with typing. After each edit it
 * shows or hides the clear icon, updates the length counter, and enables the next button if any
 * profile field has content.
 */
package app.login.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renberia.gysh.R;
import com.renberia.gysh.databinding.ActivityUserModifyBinding;
import com.renberia.gysh.ui.login.UserModifyActivity;

public final class NickInputWatcher implements TextWatcher {
    public final ActivityUserModifyBinding binding;

    public final UserModifyActivity activity;

    public NickInputWatcher(ActivityUserModifyBinding binding, UserModifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable counts as length 0, which hides the clear icon.
        binding.ivClearNick.setVisibility((s != null ? s.length() : 0) > 0 ? View.VISIBLE : View.GONE);
        binding.tvEdtNickLength.setText(activity.getResources().getString(R.string.enter_nick_length, String.valueOf((s != null ? s.length() : 0))));

        // The conditions are joined with OR, so one filled field is enough; a picked image with an
        // empty nickname enables the button. Whitespace counts toward the counter but not here:
        // three spaces show length 3 yet fail the trimmed check. SubmitProfileClickListener still
        // rejects an incomplete form.
        activity.binding.btnNext.setEnabled(
                activity.pickedImageUri != null
                        || !(activity.avatarUrl == null || activity.avatarUrl.length() == 0)
                        || kotlin.text.StringsKt.trim(String.valueOf(activity.binding.edtInputNick.getText())).toString().length() > 0
                        || activity.binding.radioBtnMan.isChecked() || activity.binding.radioBtnWoman.isChecked()
        );
    }
}

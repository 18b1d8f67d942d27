/*
 * Watches the phone field of a bind-phone fragment. After each edit it hides the clear icon when
 * the field is empty. Otherwise it cuts the text to 11 characters, shows the icon and passes the
 * text to the fragment's onPhoneInputChanged.
 */
package account.login.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import hx.account.page.BindPhoneFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BindPhoneInputWatcher implements TextWatcher {
    public final BindPhoneFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null or empty field hides the clear icon, and the fragment is not notified.
        if (editable == null || editable.length() == 0) {
            ImageView ivClear = fragment.getBinding().ivClear;
            Intrinsics.checkNotNullExpressionValue(ivClear, "binding.ivClear");
            ivClear.setVisibility(View.GONE);
        } else {
            int lastLength = editable.toString().length();
            // Longer input is cut back to 11 characters. A paste that leaves 13 characters deletes
            // positions 11 to 13.
            if (editable.length() > 11) {
                editable.delete(11, lastLength);

                AppCompatEditText editText = fragment.getBinding().etPhoneInput;
                // setText fires this watcher again. On that nested pass the length is 11, so no
                // trimming happens and the recursion stops after one level.
                editText.setText(editable.toString());

                int endSelection = editable.length();
                // setText repositions the cursor, so it is moved back to the end of the trimmed
                // text.
                fragment.getBinding().etPhoneInput.setSelection(endSelection);
            }
            ImageView ivClear = fragment.getBinding().ivClear;
            Intrinsics.checkNotNullExpressionValue(ivClear, "binding.ivClear");
            ivClear.setVisibility(View.VISIBLE);
            // Runs on every non-empty edit, including the outer call that follows a trim.
            fragment.onPhoneInputChanged(editable.toString());
        }
    }

    public BindPhoneInputWatcher(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }
}

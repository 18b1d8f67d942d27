package account.login.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import hx.account.page.BindPhoneFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Limits the bind-phone number to 11 characters and toggles the clear button.
 */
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
        // Empty input hides the clear button and skips updateInputState.
        if (editable == null || editable.length() == 0) {
            ImageView ivClear = BindPhoneFragment.bindingOf(fragment).ivClear;
            Intrinsics.checkNotNullExpressionValue(ivClear, "binding.ivClear");
            ivClear.setVisibility(View.GONE);
        } else {
            int lastLength = editable.toString().length();
            if (editable.length() > 11) {
                // Drops the characters after the 11th; the setText below re-enters with 11
                // characters and does not trim again.
                editable.delete(11, lastLength);

                AppCompatEditText editText = BindPhoneFragment.bindingOf(fragment).etPhone;
                editText.setText(editable.toString());

                int endSelection = editable.length();
                BindPhoneFragment.bindingOf(fragment).etPhone.setSelection(endSelection);
            }
            ImageView ivClear = BindPhoneFragment.bindingOf(fragment).ivClear;
            Intrinsics.checkNotNullExpressionValue(ivClear, "binding.ivClear");
            ivClear.setVisibility(View.VISIBLE);
            // Receives the text after trimming, so it is at most 11 characters.
            BindPhoneFragment.updateInputState(fragment, editable.toString());
        }
    }

    public BindPhoneInputWatcher(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }
}

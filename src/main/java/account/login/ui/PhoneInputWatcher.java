/*
 * Watches the phone field of the phone-login fragment. An empty field hides the clear icon. Any
 * other text is capped at 11 characters, shows the icon and asks the fragment to refresh its
 * buttons.
 */
package account.login.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import hx.account.page.PhoneFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputWatcher implements TextWatcher {

    public final PhoneFragment fragment;

    public PhoneInputWatcher(PhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Null or empty text only hides the clear icon, and the buttons are not refreshed.
        if (editable == null || editable.length() == 0) {
            ImageView ivClear = fragment.getBinding().ivClear;
            Intrinsics.checkNotNullExpressionValue(ivClear, "binding.ivClear");
            ivClear.setVisibility(View.GONE);
        } else {
            int lastLength = editable.toString().length();
            // Anything past 11 characters is deleted. For example, 12 typed characters lose the
            // last one.
            if (editable.length() > 11) {
                editable.delete(11, lastLength);

                AppCompatEditText editText = fragment.getBinding().etPhoneInput;
                // setText re-enters this watcher with 11 characters, which is no longer over the
                // cap, so the nesting ends after one pass.
                editText.setText(editable.toString());

                int endSelection = editable.length();
                // Puts the cursor back at the end after setText has reset it.
                fragment.getBinding().etPhoneInput.setSelection(endSelection);
            }
            ImageView ivClear = fragment.getBinding().ivClear;
            Intrinsics.checkNotNullExpressionValue(ivClear, "binding.ivClear");
            ivClear.setVisibility(View.VISIBLE);
            // Lets the fragment recompute its button states from the new text.
            fragment.updateButtons();
        }
    }
}

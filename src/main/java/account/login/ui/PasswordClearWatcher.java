/*
 * Reacts to edits of an input on the change-password page; only afterTextChanged does any work.
 * Empty or null text hides the clear icon. Otherwise the text is cut to 11 characters and written
 * back to etPhoneInput with the cursor at its end, the clear icon is shown, and the text goes to
 * ChangePwFragment.Companion.onPhoneChanged.
 */
package account.login.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import hx.account.page.ChangePwFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordClearWatcher implements TextWatcher {
    public final ChangePwFragment fragment;

    public PasswordClearWatcher(ChangePwFragment ChangePwFragment) {
        this.fragment = ChangePwFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        boolean empty = true;
        if (editable != null) {
            if (editable.length() != 0) {
                empty = false;
            }
        }
        if (empty) {
            ImageView imageView = this.fragment.getBinding().ivClear;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivClear");
            imageView.setVisibility(View.GONE);
        } else {
            // old is the length before trimming, so 13 characters, for example, give delete(11,
            // 13), which keeps the first 11.
            int old = editable.toString().length();
            // Phone numbers are cut to 11 digits
            if (editable.length() > 11) {
                editable.delete(11, old);
                // setText on a view calls its watchers again, but with 11 characters that second
                // pass skips the trimming branch; setSelection then puts the caret after the last
                // character kept.
                this.fragment.getBinding().etPhoneInput.setText(editable.toString());
                this.fragment.getBinding().etPhoneInput.setSelection(editable.length());
            }
            ImageView imageView2 = this.fragment.getBinding().ivClear;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivClear");
            imageView2.setVisibility(View.VISIBLE);
            // onPhoneChanged always receives the text after trimming, never more than 11
            // characters.
            ChangePwFragment.Companion.onPhoneChanged(this.fragment, editable.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

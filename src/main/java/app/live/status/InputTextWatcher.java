/*
 * Keeps the landscape fragment's send button in step with the message input. Each text change
 * enables the button with one background when the text is non-empty. When the text is empty, it
 * disables the button, applies another background and uses a resource color for the text. Only
 * onTextChanged does work; the before and after callbacks are empty.
 */
package app.live.status;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InputTextWatcher implements TextWatcher {
    public final LiveLandscapeFragment fragment;

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public InputTextWatcher(LiveLandscapeFragment liveLandscapeFragment) {
        this.fragment = liveLandscapeFragment;
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        TextView textView;
        CharSequence text;
        // A null CharSequence counts as empty text, so the button is disabled rather than the
        // method throwing.
        if (charSequence == null || (text = charSequence.toString()) == null) {
            text = "";
        }
        boolean hasText = true;
        if (text.length() <= 0) {
            hasText = false;
        }
        // -1 is the int form of opaque white (0xFFFFFFFF). It stays the text color whenever there
        // is text; the empty case replaces it with the resource color.
        int textColor = -1;
        if (hasText) {
            TextView textView2 = this.fragment.binding.btnSendMessage;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.btnSendMessage");
            textView2.setEnabled(true);
            this.fragment.binding.btnSendMessage.setBackgroundResource(2131165351);
            textView = this.fragment.binding.btnSendMessage;
        } else {
            TextView textView3 = this.fragment.binding.btnSendMessage;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.btnSendMessage");
            textView3.setEnabled(false);
            this.fragment.binding.btnSendMessage.setBackgroundResource(2131165352);
            textView = this.fragment.binding.btnSendMessage;
            // requireActivity() throws when the fragment is not attached, so clearing the text
            // needs an attached fragment.
            FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            textColor = ViewUtils.getColorCompat(requireActivity, 2131034184);
        }
        textView.setTextColor(textColor);
    }
}

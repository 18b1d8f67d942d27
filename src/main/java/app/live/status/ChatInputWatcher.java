/*
 * Keeps the chat send button in step with the input text. Whenever the text changes, the button is
 * enabled with one background and colour while there is text, and disabled with another background
 * and colour when there is none. Only onTextChanged does any work; the other two callbacks are
 * empty.
 */
package app.live.status;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renberia.gysh.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChatInputWatcher implements TextWatcher {
    public final LivePortraitFragment owner;

    public ChatInputWatcher(LivePortraitFragment livePortraitFragment) {
        this.owner = livePortraitFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String str;
        // A null sequence is treated like empty text, so the button ends up disabled instead of
        // the call failing.
        if (charSequence == null || (str = charSequence.toString()) == null) {
            str = "";
        }
        // Example: typing "a" gives length 1 and enables the button, while deleting back to ""
        // takes the disabled branch below. A lone space also counts as text.
        if (str.length() > 0) {
            TextView textView = this.owner.getBinding().textView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.textView");
            textView.setEnabled(true);
            this.owner.getBinding().textView.setBackgroundResource(R.drawable.live_chat_send_btn_bg);
            TextView textView2 = this.owner.getBinding().textView;
            textView2.setTextColor(-1);
            return;
        }
        TextView textView3 = this.owner.getBinding().textView;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.textView");
        textView3.setEnabled(false);
        this.owner.getBinding().textView.setBackgroundResource(R.drawable.live_chat_send_btn_bg_2);
        TextView textView4 = this.owner.getBinding().textView;
        // requireActivity throws if the fragment is not attached, so an edit arriving after detach
        // fails at this point.
        FragmentActivity requireActivity2 = this.owner.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
        textView4.setTextColor(app.util.ViewUtils.getColor(requireActivity2, 2131034184));
    }
}

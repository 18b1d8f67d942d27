package app.ui.filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import app.util.ViewUtils;

// 限制TextView的输入长度
public final class MaxLengthFilter implements InputFilter {

    // 文本
    public final TextView tv;

    // 最大输入长度
    public final int maxLength;

    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end,
                               final Spanned dest, final int dstart, final int dend) {
        final int dLen = tv.getText().length(); // 以前输入的字符数
        // This counts the current text plus the whole insertion, minus the replaced span. With
        // max 10 and 8 present, pasting 3 inserts nothing rather than 2.
        if ((end - start) + dLen - (dend - dstart) > maxLength) {
            final Context context = tv.getContext();
            ViewUtils.showToast(context, "最多输入" + maxLength + "个字", 0, 2);
            //必须是空字符串
            return "";
        }
        // Returning source unchanged accepts the input as typed.
        return source;
    }

    public MaxLengthFilter(TextView tv, int intMAXLENGTH) {
        this.tv = tv;
        this.maxLength = intMAXLENGTH;
    }
}

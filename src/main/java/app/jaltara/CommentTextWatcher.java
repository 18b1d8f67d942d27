/*
 * Enables and restyles a text view in the fragment's binding after every change to the comment
 * input, so that it reflects whether any text is present.
 */
package app.jaltara;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.renberia.gysh.R;

/**
 * Updates the send button when the comment input changes.
 */
public final class CommentTextWatcher implements TextWatcher {
  private final PortraitCourseFragment fragment;

  public CommentTextWatcher(PortraitCourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    TextView b = PortraitCourseFragment.getBinding(fragment).textView;
    // A null or zero-length input disables the view with the disabled background and white text.
    // Any other input, even a single space, enables it with the primary background and the primary
    // text color.
    boolean disabled = s == null || s.toString().length() == 0;
    if (disabled) {
      b.setEnabled(false);
      b.setBackgroundResource(R.drawable.shape_button_disabled);
      b.setTextColor(app.util.ViewUtils.getColor(b, R.color.white_color));
    } else {
      b.setEnabled(true);
      b.setBackgroundResource(R.drawable.shape_button_primary);
      b.setTextColor(app.util.ViewUtils.getColor(b, R.color.text_color_primary));
    }
  }
}

/*
 * Submits the text in the comment box as a new lesson comment for the fragment's course when the
 * send button is clicked. The request goes through the comment view model's API service and is
 * unwrapped by SubmitCommentUnwrapper. It is then switched to the main thread, and its result goes
 * to a CommentSubmitObserver together with the submitted text.
 */
package app.jaltara;

import android.view.View;
import android.widget.EditText;

import app.core.AppUtils;

import com.renberia.gysh.bean.SubmitCommentReq;

import java.util.Objects;

/**
 * Handles comment submit button clicks.
 */
public final class CommentSendClickListener implements View.OnClickListener {
  private final PortraitCourseFragment fragment;

  public CommentSendClickListener(PortraitCourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    EditText editText = PortraitCourseFragment.getBinding(fragment).etSendContent;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "binding.etSendContent");
    // The text is sent exactly as typed, with no trimming and no empty check in this method.
    String content = editText.getText().toString();
    CommentViewModel viewModel = fragment.getCommentViewModel();
    long id = fragment.getCourseId();
    Objects.requireNonNull(viewModel);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
    io.reactivex.rxjava3.core.Observable parsed = viewModel.getApiService().submitLessonComment(new SubmitCommentReq(id, content)).compose(SubmitCommentUnwrapper.INSTANCE);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "apiService.submitLessonC\u2026ransform.parseResponse())");
    AppUtils.switchIoToMain(parsed).subscribe(new CommentSubmitObserver(viewModel, content));
  }
}

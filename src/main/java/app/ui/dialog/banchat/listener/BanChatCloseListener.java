/*
 * Click listener that dismisses the contact-teacher dialog fragment it holds, regardless of which
 * view was clicked.
 */
package app.ui.dialog.banchat.listener;

import android.view.View;

/** 点击关闭弹框 */
public final class BanChatCloseListener implements View.OnClickListener {
    public final ContactTeacherDialogFragment dialog;

    public BanChatCloseListener(ContactTeacherDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}

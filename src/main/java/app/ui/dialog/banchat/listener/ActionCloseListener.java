/*
 * Click listener that dismisses its hint dialog and then calls onAction on the dialog's close
 * listener, if one is set.
 */
package app.ui.dialog.banchat.listener;

import android.view.View;

/** 关闭按钮点击事件 */
public final class ActionCloseListener implements View.OnClickListener {
    public final RoomHintBaseDialog dialog;

    public ActionCloseListener(RoomHintBaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        BaseTeacherDialog.OnCloseListener listener = dialog.getListener();
        if (listener != null) {
            listener.onAction();
        }
    }
}

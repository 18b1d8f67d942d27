/*
 * Callback run with SubmitHomeworkParams from the homework activity's submit action. It creates a
 * SelectImageDialog for those params and shows it on the activity's support fragment manager under
 * a fixed tag.
 */
package app.homework;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseDialogFragment;
import com.renberia.gysh.bean.SubmitHomeworkParams;
import com.renberia.gysh.ui.homework.MyHomeworkActivity$SubmitAction;
import com.renberia.gysh.ui.homework.SelectImageDialog;

import java.util.Objects;

public final class ShowImageDialogAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final MyHomeworkActivity$SubmitAction owner;

    public ShowImageDialogAction(MyHomeworkActivity$SubmitAction submitAction) {
        super(1);
        this.owner = submitAction;
    }

    public ShowImageDialogAction(com.renberia.gysh.ui.homework.MyHomeworkActivity activity) {
        this(new MyHomeworkActivity$SubmitAction(activity));
    }

    @Override
    public kotlin.Unit invoke(Object obj) {
        // The argument must be a SubmitHomeworkParams; any other type throws ClassCastException.
        SubmitHomeworkParams submitHomeworkParams = (SubmitHomeworkParams) obj;
        FragmentActivity activity = this.owner.this$0;
        // Throws NullPointerException before any dialog is built if the activity reference is
        // null.
        Objects.requireNonNull(activity);
        BaseDialogFragment dialog = SelectImageDialog.Companion.newInstance(submitHomeworkParams, true);
        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The fixed tag lets code find this dialog again through the fragment manager's
        // findFragmentByTag.
        dialog.show(fragmentManager, "SelectImageDialog");
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Handles the buttons of an UpdateDialog, with the id choosing the action. Id 0 dismisses the
 * dialog, ids 1 and 2 both start the download, and id 3 either installs the downloaded APK or
 * closes the dialog.
 */
package unnamed;

import android.view.View;

import app.dialog.UpdateDialog;
import com.renberia.gysh.bean.UpdateBean;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateClickListener implements View.OnClickListener {
    // Selects which click action this shared listener performs.
    public final int id;
    public final Object target;

    public UpdateClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ((UpdateDialog) this.target).dismiss();
                return;
            case 1:
                UpdateDialog.startDownload((UpdateDialog) this.target);
                return;
            case 2:
                UpdateDialog.startDownload((UpdateDialog) this.target);
                return;
            case 3:
                UpdateDialog updateDialog = (UpdateDialog) this.target;
                String str = updateDialog.downloadPath;
                // With no download path yet, the dialog closes only for an optional update. A
                // forced update keeps it open, and an unset bean throws.
                if (str == null) {
                    UpdateBean updateBean = updateDialog.bean;
                    if (updateBean != null) {
                        if (!updateBean.isForceUpdate()) {
                            ((UpdateDialog) this.target).dismiss();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    throw null;
                }
                // This line is reached only with a non-null path, so the check passes, and the
                // path is then handed to installApk.
                Intrinsics.checkNotNull(str);
                UpdateDialog.installApk((UpdateDialog) this.target, str);
                return;
            default:
                // Other ids throw a NullPointerException.
                throw null;
        }
    }
}

/*
 * Runnable that shows a message telling whether the photo save succeeded, using the activity held
 * by the photo callback.
 */
package app.main.tabs;

import app.util.ViewUtils;

public final class SaveResultTask implements Runnable {
    public final PhotoSaveCallback callback;
    public final boolean saved;

    public SaveResultTask(PhotoSaveCallback photoSaveCallback, boolean bl2) {
        this.callback = photoSaveCallback;
        this.saved = bl2;
    }

    @Override
    public final void run() {
        String string2 = this.saved ? "保存成功" : "保存失败";
        ViewUtils.showToast(this.callback.activity, string2, 0);
    }
}

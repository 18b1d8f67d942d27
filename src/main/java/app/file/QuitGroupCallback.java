/*
 * Handles the result of leaving a group. The optional wrapped callback is notified first, and then
 * the outcome is reported: failure through TencentImManager.showToast and the log, success through
 * the log only. runIfCurrentGroup builds it with a null callback, so in that path only the
 * reporting happens.
 */
package app.file;

import com.tencent.imsdk.v2.V2TIMCallback;
import app.util.ViewUtils;

public final class QuitGroupCallback implements V2TIMCallback {
    public final V2TIMCallback callback;
    public final String groupId;

    @Override
    public void onError(int code, String desc) {
        V2TIMCallback v2TIMCallback = callback;
        if (v2TIMCallback != null) {
            v2TIMCallback.onError(code, desc);
        }
        TencentImManager tencentImManager = TencentImManager.INSTANCE;
        TencentImManager.showToast(tencentImManager, new StringBuilder("==> onQuitGroupError group : ").append(groupId).append("  code : ").append(code).append("  desc : ").append(desc).toString());
        ViewUtils.log(tencentImManager, "==> onQuitGroupError group : " + groupId + "  code : " + code + "  desc : " + desc, "Tencent-IM", false, 4);
    }

    @Override
    public void onSuccess() {
        V2TIMCallback v2TIMCallback = callback;
        if (v2TIMCallback != null) {
            v2TIMCallback.onSuccess();
        }
        ViewUtils.log(TencentImManager.INSTANCE, new StringBuilder("==> onQuitGroupSuccess group : ").append(groupId).toString(), "Tencent-IM", false, 4);
    }

    /**
     * The wrapped callback may be null; both result methods check for null before forwarding.
     */
    public QuitGroupCallback(V2TIMCallback v2TIMCallback, String str) {
        this.callback = v2TIMCallback;
        this.groupId = str;
    }
}

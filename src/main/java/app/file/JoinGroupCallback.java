/*
 * Handles the result of joining a group and keeps the group id so each message names the group.
 * Failure goes to TencentImManager.showToast and then the log, e.g. "==> onJoinGroupError group :
 * g1 code : 7  desc : x". Success is only logged.
 */
package app.file;

import com.tencent.imsdk.v2.V2TIMCallback;
import app.util.ViewUtils;

public final class JoinGroupCallback implements V2TIMCallback {
    public final String groupId;

    @Override
    public void onError(int code, String message) {
        TencentImManager tencentImManager = TencentImManager.INSTANCE;
        TencentImManager.showToast(tencentImManager, new StringBuilder("==> onJoinGroupError group : ").append(groupId).append(" code : ").append(code).append("  desc : ").append(message).toString());
        ViewUtils.log(tencentImManager, "==> onJoinGroupError group : " + groupId + " code : " + code + "  desc : " + message, "Tencent-IM", false, 4);
    }

    @Override
    public void onSuccess() {
        ViewUtils.log(TencentImManager.INSTANCE, new StringBuilder("==> onJoinGroupSuccess group : ").append(groupId).toString(), "Tencent-IM", false, 4);
    }

    public JoinGroupCallback(String str) {
        this.groupId = str;
    }
}

/*
 * Handles the result of sending a group text message. Success is only logged, and failure is
 * logged and passed to TencentImManager.showToast, e.g. "==> onSendGroupTextMessageError code : 7
 * desc : x".
 */
package app.file;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import app.util.ViewUtils;

public final class GroupTextSendCallback implements V2TIMValueCallback<V2TIMMessage> {

    @Override
    public void onError(int i, String str) {
        TencentImManager tencentImManager = TencentImManager.INSTANCE;
        ViewUtils.log(tencentImManager, "==> onSendGroupTextMessageError code : " + i + " desc : " + str, "Tencent-IM", false, 4);
        TencentImManager.showToast(tencentImManager, "==> onSendGroupTextMessageError code : " + i + " desc : " + str);
    }

    @Override
    public void onSuccess(V2TIMMessage v2TIMMessage) {
        ViewUtils.log(TencentImManager.INSTANCE, "==> onSendGroupTextMessageSuccess", "Tencent-IM", false, 4);
    }
}

/*
 * Handles the result of sending a one-to-one custom message. Success is only logged under the
 * "Tencent-IM" tag. Failure is logged and also passed to TencentImManager.showToast with the SDK
 * error code and description.
 */
package app.file;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import app.util.ViewUtils;

public final class C2cSendCallback implements V2TIMValueCallback<V2TIMMessage> {
    @Override
    public void onError(int code, String desc) {
        TencentImManager tencentImManager = TencentImManager.INSTANCE;
        ViewUtils.log(tencentImManager, "==> onSendC2CCustomMessageError code : " + code + " desc : " + desc, "Tencent-IM", false, 4);
        TencentImManager.showToast(tencentImManager, "==> onSendC2CCustomMessageError code : " + code + " desc : " + desc);
    }

    @Override
    public void onSuccess(V2TIMMessage v2TIMMessage) {
        ViewUtils.log(TencentImManager.INSTANCE, "==> onSendC2CCustomMessageSuccess", "Tencent-IM", false, 4);
    }
}

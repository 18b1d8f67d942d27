/*
 * Push-SDK callback for unbinding an account; both outcomes are only logged, with the result
 * string or the error code and message.
 */
package app.push.callback;

import app.util.ViewUtils;

import com.alibaba.sdk.android.push.CommonCallback;

/**
 * 解除账号绑定
 */
public final class UnbindAccountCallback implements CommonCallback {

    @Override
    public void onSuccess(String s) {
        ViewUtils.log(this,
                "aliyun push unbindAccount success " + s,
                null,
                false,
                6);
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        ViewUtils.log(this,
                "aliyun push unbindAccount failed code:" + errorCode + " msg=" + errorMessage,
                null,
                false,
                6);
    }
}

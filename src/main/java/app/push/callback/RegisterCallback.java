/*
 * Push-SDK callback for push registration that only logs the outcome, with the returned string on
 * success and the error code and message on failure.
 */
package app.push.callback;

import app.util.ViewUtils;

import com.alibaba.sdk.android.push.CommonCallback;

/**
 * 注册推送
 */
public final class RegisterCallback implements CommonCallback {

    /**
     * 当前仅仅记录日志
     */
    @Override
    public void onSuccess(String s) {
        ViewUtils.log(this,
                "aliyun push register success " + s,
                null,
                false,
                6);
    }

    /**
     * 当前仅仅记录日志字符串
     */
    @Override
    public void onFailed(String errorCode, String errorMessage) {
        ViewUtils.log(this,
                "aliyun push register failed code:" + errorCode + " msg=" + errorMessage,
                null,
                false,
                6);
    }
}

/*
 * Push-SDK callback for binding an account that only writes a log line: the SDK's result string on
 * success, or the error code and message on failure.
 */
package app.push.callback;

import app.util.ViewUtils;

import com.alibaba.sdk.android.push.CommonCallback;

/**
 * 绑定账号
 */
public final class BindAccountCallback implements CommonCallback {
    /**
     * 当前仅仅记录日志
     */
    @Override
    public void onSuccess(String s) {
        ViewUtils.log(this,
                "aliyun push bindAccount success " + s,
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
                "aliyun push bindAccount failed code:" + errorCode + " msg=" + errorMessage,
                null,
                false,
                6);
    }
}

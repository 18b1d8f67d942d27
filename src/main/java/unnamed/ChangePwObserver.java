/*
 * Reacts to Boolean results on a ChangePwFragment. Type 0 confirms a sent verification code with a
 * toast and runs the fragment's countdown task. Type 1 confirms a finished password change with a
 * toast.
 */
package unnamed;

import hx.account.page.ChangePwFragment;

import java.util.Objects;

import app.ui.AccountUtils;

/**
 * target must be a ChangePwFragment, because each branch casts it. Any other object throws
 * ClassCastException when a value arrives.
 */
public final class ChangePwObserver implements androidx.lifecycle.Observer {
    
    public final int type;
    public final Object target;

    /**
     * 构造函数，初始化观察器类型和关联的目标对象
     * @param type 观察器类型标识
     * @param target 关联的目标对象
     */
    public ChangePwObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * 观察数据变化并处理相应的逻辑
     * @param t 观察到的数据对象
     */
    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0:
                // 处理验证码发送成功事件
                Boolean it = (Boolean) t;
                // Only a true value counts as success and starts the countdown; null and false
                // are ignored.
                if (it != null && it.booleanValue()) {
                    ChangePwFragment changePwFragment = (ChangePwFragment) target;
                    Objects.requireNonNull(changePwFragment);
                    AccountUtils.showToast("获取验证码成功", false, 2);
                    // 启动倒计时
                    ((ChangePwFragment) target).countdownTask.run();
                }
                return;
            case 1:
                // 处理密码修改成功事件
                if (kotlin.jvm.internal.Intrinsics.areEqual((Boolean) t, Boolean.TRUE)) {
                    ChangePwFragment changePwFragment2 = (ChangePwFragment) target;
                    Objects.requireNonNull(changePwFragment2);
                    AccountUtils.showToast("修改密码成功", false, 2);
                }
                return;
            default:
                // Types other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}

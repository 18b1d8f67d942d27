/*
 * Turns a failed account request, delivered as a Throwable through LiveData, into a toast on a
 * BindPhoneFragment, with the branch chosen by the type given at construction. Type 0 first puts
 * the shared UserSession back on the guest user and then reports the error. Type 1 only reports
 * it. Both branches prefer AccountException.errorMsg, then the exception's own message, then a
 * fixed default text.
 */
package unnamed;

import hx.account.User;
import hx.account.page.BindPhoneFragment;

import java.util.Objects;

import app.ui.AccountUtils;
import account.error.AccountException;
import account.session.UserSession;

/**
 * One instance serves one branch, because type is fixed at construction. target must be a
 * BindPhoneFragment, since each branch casts it.
 */
public final class BindPhoneErrorObserver implements androidx.lifecycle.Observer {
    
    public final int type;
    public final Object target;

    /**
     * 构造函数，初始化观察器类型和关联的目标对象
     * @param type 观察器类型标识
     * @param target 关联的目标对象
     */
    public BindPhoneErrorObserver(int type, Object target) {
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
                // 处理绑定手机错误事件
                Throwable it = (Throwable) t;
                // A null value is ignored, so resetting the LiveData shows no toast and leaves the
                // session as it is.
                if (it != null) {
                    BindPhoneFragment bindPhoneFragment = (BindPhoneFragment) target;
                    Objects.requireNonNull(bindPhoneFragment);
                    // 重置为游客用户
                    UserSession session = UserSession.instance;
                    // Only type 0 resets the session, so a failed bind leaves the session on
                    // User.GUEST while a plain request failure does not.
                    session.setUser(User.GUEST);
                    String str = "绑定失败";
                    // 如果是账户异常，显示错误信息，否则显示默认错误信息
                    if (it instanceof AccountException) {
                        AccountException ae = (AccountException) it;
                        String str2 = ae.errorMsg;
                        if (str2 != null) {
                            str = str2;
                        }
                    } else {
                        String message = it.getMessage();
                        if (message != null) {
                            str = message;
                        }
                    }
                    AccountUtils.showToast(str, false, 2);
                }
                return;
            case 1:
                // 处理请求错误事件
                Throwable it2 = (Throwable) t;
                if (it2 != null) {
                    BindPhoneFragment bindPhoneFragment2 = (BindPhoneFragment) target;
                    Objects.requireNonNull(bindPhoneFragment2);
                    String str3 = "请求失败";
                    // 如果是账户异常，显示错误信息，否则显示默认错误信息
                    if (it2 instanceof AccountException) {
                        AccountException ae2 = (AccountException) it2;
                        String str4 = ae2.errorMsg;
                        if (str4 != null) {
                            str3 = str4;
                        }
                    } else {
                        String message2 = it2.getMessage();
                        if (message2 != null) {
                            str3 = message2;
                        }
                    }
                    AccountUtils.showToast(str3, false, 2);
                }
                return;
            default:
                // 默认情况抛出异常（不应该发生）
                throw null;
        }
    }
}

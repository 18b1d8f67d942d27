/*
 * Observer at the end of the refreshUserSign chain. A delivered ImSignBean triggers an SDK login
 * for the current user with the new signature, and LoginCallback reports that login. Any error,
 * including those ResponseErrorMapper makes for non-success codes, reaches
 * TencentImManager.callback as "getUserSignError" and is logged.
 */
package app.file;

import account.session.UserSession;
import app.base.observer.DefaultObserver;
import com.renberia.gysh.bean.ImSignBean;
import com.tencent.imsdk.v2.V2TIMManager;
import app.util.ViewUtils;

public final class UserSigCallback extends DefaultObserver {
    @Override
    public void onError(Throwable th) {
        TencentImManager tencentImManager = TencentImManager.INSTANCE;
        TencentImManager.ImCallback imCallback = TencentImManager.callback;
        if (imCallback != null) {
            imCallback.onError("getUserSignError");
        }
        ViewUtils.log(tencentImManager, "==> getUserSignError", "Tencent-IM", false, 4);
    }

    @Override
    public void onNext(Object obj) {
        // The cast relies on the upstream emitting only ImSignBean, which SignResponseMapper's
        // type arranges.
        ImSignBean imSignBean = (ImSignBean) obj;
        ViewUtils.log(TencentImManager.INSTANCE, "==> getUserSignSuccess", "Tencent-IM", false, 4);
        UserSession userSession = UserSession.instance;
        String userId = UserSession.currentUser.getUserId();
        String userSig = imSignBean.getUserSig();
        V2TIMManager instance = V2TIMManager.getInstance();
        instance.login(userId, userSig, new LoginCallback());
    }
}

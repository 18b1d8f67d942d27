/*
 * Child-click handler for the muted-user list that lifts the mute on the clicked user. It takes
 * the row's bean and sends an allow-send-message request through the live service of the dialog's
 * live plan view model. The request runs through AppUtils.switchIoToMain and is subscribed with a
 * DataHolder. The dialog is then dismissed at once, without waiting for the result.
 */
package app.ui.dialog.banchat.adapter;

import android.view.View;

import com.renberia.gysh.bean.BanChatBean;
import com.renberia.gysh.bean.UserIdBean;

import app.core.AppUtils;
import app.course.points.viewmodel.DataHolder;
import app.course.points.viewmodel.LivePlanViewModel;
import app.course.points.viewmodel.UntypedTransformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BanChatItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final BanChatDialog dialog;

    public BanChatItemClickListener(BanChatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        Object obj = adapter.getData().get(position);
        BanChatBean bean = obj instanceof BanChatBean ? (BanChatBean) obj : null;
        // Nothing happens, and the dialog stays open, when the clicked item is not a BanChatBean.
        if (bean != null) {
            LivePlanViewModel liveVm = this.dialog.vmLivePlan;
            // vmLivePlan must be set before any click, or an uninitialized-property error is
            // thrown.
            if (liveVm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vmLivePlan");
                throw null;
            }
            String userId = bean.getUserId();
            // A null user ID is sent as an empty string.
            if (userId == null) {
                userId = "";
            }
            Intrinsics.checkNotNullParameter(userId, "userId");
            // 解除该用户的禁言
            io.reactivex.rxjava3.core.Observable request = liveVm.getLiveService().allowSendMessage(new UserIdBean(userId)).compose(UntypedTransformer.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(request, "liveService.onAllowSendM…ransform.parseResponse())");
            AppUtils.switchIoToMain(request).subscribe(new DataHolder());
            this.dialog.dismiss();
        }
    }
}

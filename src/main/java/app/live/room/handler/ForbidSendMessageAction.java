/*
 * Dialog callback that, on the positive button, sends a forbid-send-message request for the stored
 * user id through the live plan view model's service. The response is parsed by ObjectTransformer
 * and the request runs on the IO scheduler, with results delivered on the main thread to
 * ObjectObserver. The negative button keeps the adapter's behaviour.
 */
package app.live.room.handler;

import app.dialog.TipDialog.TipCallbackAdapter;
import app.course.points.viewmodel.LivePlanViewModel;
import app.course.points.viewmodel.ObjectObserver;
import app.course.points.viewmodel.ObjectTransformer;
import com.renberia.gysh.bean.ForbidSendMessageBean;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import app.core.RxSchedulers;

/**
 * 禁言操作
 */
public final class ForbidSendMessageAction extends TipCallbackAdapter {
    public final LiveRoomActivity activity;
    public final String userId;

    public ForbidSendMessageAction(LiveRoomActivity liveRoomActivity, String str) {
        this.activity = liveRoomActivity;
        this.userId = str;
    }

    @Override
    public void onPositiveClick() {
        LiveRoomActivity activity = this.activity;
        LivePlanViewModel livePlanViewModel = LiveRoomActivity.getLivePlanViewModel(activity);
        String str = this.userId;
        Objects.requireNonNull(livePlanViewModel);
        // A null user id fails here, before any request is built.
        Intrinsics.checkNotNullParameter(str, "userId");
        io.reactivex.rxjava3.core.Observable compose = livePlanViewModel.getLiveService().forbidSendMessage(new ForbidSendMessageBean(str, 4294967295L)).compose(ObjectTransformer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(compose, "liveService.onForbidSend\u2026ransform.parseResponse())");
        // Nothing is sent until subscribe is called. The call returns at once and the result
        // arrives asynchronously.
        RxSchedulers.switchIoToMain(compose).subscribe(new ObjectObserver());
    }
}

/*
 * IM login callback that runs the supplied function on success, and on failure takes the error
 * description for a possible toast.
 */
package app.live.room.handler;

import app.file.TencentImManager;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * IM 登录回调
 */
public final class ImLoginCallback2 implements TencentImManager.ImCallback {
    public final LiveRoomActivity activity;
    public final Function0<Unit> callback;

    public ImLoginCallback2(LiveRoomActivity liveRoomActivity, Function0<Unit> function0) {
        this.activity = liveRoomActivity;
        this.callback = function0;
    }

    @Override
    public void onSuccess() {
        // The activity is not involved here; the supplied function decides what follows a
        // successful login.
        this.callback.invoke();
    }

    @Override
    public void onError(String str) {
        // A failed login is not retried here.
        Intrinsics.checkNotNullParameter(str, "desc");
        if (Intrinsics.areEqual("product", "beta") || Intrinsics.areEqual("product", "develop")) {
            this.activity.showToast("IM\u767b\u5f55\u5931\u8d25 : " + str);
        }
    }
}

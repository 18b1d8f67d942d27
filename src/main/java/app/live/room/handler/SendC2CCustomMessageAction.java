/*
 * Function that logs a send notice through the activity, then sends the stored text to the stored
 * user id via TencentImManager.
 */
package app.live.room.handler;

import app.file.TencentImManager;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 发送C2C消息
 */
public final class SendC2CCustomMessageAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final LiveRoomActivity activity;
    public final String userId;
    public final String text;

    public SendC2CCustomMessageAction(LiveRoomActivity liveRoomActivity, String str, String str2) {
        super(1);
        this.activity = liveRoomActivity;
        this.userId = str;
        this.text = str2;
    }

    @Override
    public Unit invoke(String str) {
        // The string argument is only checked for null; the target comes from userId, not from
        // this argument.
        Intrinsics.checkNotNullParameter(str, "it");
        // The notice is shown before sending, so it appears even if the send fails.
        this.activity.showMessage("" + "==> \u53d1\u9001C2C\u81ea\u5b9a\u4e49\u4fe1\u4ee4\u6d88\u606f userId : " + this.userId + " text : " + this.text);
        TencentImManager.INSTANCE.sendC2cMessage(this.userId, this.text);
        return Unit.INSTANCE;
    }
}

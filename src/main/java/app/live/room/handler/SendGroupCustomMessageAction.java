/*
 * Function that sends the stored text as a custom message to the group whose id it receives, after
 * logging the send on the activity.
 */
package app.live.room.handler;

import app.file.GroupCustomSendCallback;
import app.file.TencentImManager;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

/**
 * 发送群组自定义消息
 */
public final class SendGroupCustomMessageAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final LiveRoomActivity activity;
    public final String text;

    public SendGroupCustomMessageAction(LiveRoomActivity liveRoomActivity, String str) {
        super(1);
        this.activity = liveRoomActivity;
        this.text = str;
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "groupId");
        this.activity.showMessage("" + "==> \u53d1\u9001\u7fa4\u7ec4\u81ea\u5b9a\u4e49\u4fe1\u4ee4\u6d88\u606f groupId : " + str2 + "  text : " + this.text);
        TencentImManager imManager = TencentImManager.INSTANCE;
        String text = this.text;
        V2TIMManager instance = V2TIMManager.getInstance();
        // The IM SDK takes custom data as bytes, so the text is encoded as UTF-8 first.
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        // The third argument is the priority parameter of sendGroupCustomMessage. The outcome is
        // reported to GroupCustomSendCallback, not returned here.
        instance.sendGroupCustomMessage(bytes, str2, 2, new GroupCustomSendCallback());
        return Unit.INSTANCE;
    }
}

/*
 * Dialog callback for the floating-window permission prompt. The negative button stores an expiry
 * time in MMKV under key_reject_float_window_expire and closes the room. The positive button opens
 * the system overlay-permission screen for this app, or shows a toast on older systems.
 */
package app.live.room.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.dialog.TipDialog.TipCallbackAdapter;
import app.file.ImComponent;
import app.MmkvStore;
import app.util.ViewUtils;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 悬浮窗权限
 */
public final class OverlayPermissionAction extends TipCallbackAdapter {
    public final LiveRoomActivity activity;

    public OverlayPermissionAction(LiveRoomActivity liveRoomActivity) {
        this.activity = liveRoomActivity;
    }

    @Override
    public void onNegativeClick() {
        ImComponent imComponent = ImComponent.INSTANCE;
        // 记录拒绝悬浮窗的到期时间：当前时间加 15 天
        long j = 1296000000;
        // The stored value is an epoch-millisecond time: the current time plus the offset above.
        MmkvStore.getMmkv().encode("key_reject_float_window_expire", j + System.currentTimeMillis());
        LiveRoomActivity activity = this.activity;
        activity.stopPlayerService();
        // The player service is stopped before the activity finishes, as in the exit callbacks.
        activity.finish();
    }

    @Override
    public void onPositiveClick() {
        ImComponent imComponent = ImComponent.INSTANCE;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // The overlay-permission settings action exists from API 23, so older systems get a toast
        // instead.
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            // The package: URI makes the settings screen open on this app's entry.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
            return;
        }
        ViewUtils.showToast(context, "\u5f00\u542f\u60ac\u6d6e\u64ad\u653e\u529f\u80fd\uff0c\u9700\u8981\u60a8\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u624b\u52a8\u5f00\u901a\u7cfb\u7edf\u6743\u9650\u3002", 0, 2);
    }
}

/*
 * Click handler for the live-waiting page, with owner cast to LiveWaitingFragment. Kind 0 checks
 * whether the app may post notifications. From API 24 this uses NotificationManagerCompat; below
 * that, AppOpsManager.checkOpNoThrow is called by reflection for the notification op. If allowed,
 * it stores a reminder flag for the current user and live plan and shows the enabled state.
 * Otherwise it opens a TipDialog whose callback is a ReminderCallback on the same fragment. Kind 1
 * asks a parent fragment that implements ChatPanelCallback to refresh, and kind 2 sends the
 * primary event.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import account.session.UserSession;
import app.MmkvStore;
import app.dialog.TipDialog;
import app.dialog.TipDialog.TipParams;
import app.live.status.ChatPanelCallback;
import app.live.status.LiveWaitingFragment;
import app.live.status.ReminderCallback;
import app.liveroom.base.LiveRoomBaseFragment;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LiveWaitingFragment liveWaitingFragment = (LiveWaitingFragment) this.owner;
                Context requireContext = liveWaitingFragment.requireContext();
                androidx.core.app.NotificationManagerCompat notificationManager = androidx.core.app.NotificationManagerCompat.from(requireContext);
                Intrinsics.checkNotNullExpressionValue(notificationManager, "NotificationManagerCompat.from(requireContext())");
                // Starts false, so from API 24 only areNotificationsEnabled decides the result.
                boolean enabled = false;
                if (Build.VERSION.SDK_INT >= 24) {
                    enabled = notificationManager.areNotificationsEnabled();
                } else {
                    // 低版本系统通过反射查询通知权限
                    AppOpsManager appOpsManager = (AppOpsManager) requireContext.getSystemService("appops");
                    ApplicationInfo applicationInfo = requireContext.getApplicationInfo();
                    String packageName = requireContext.getApplicationContext().getPackageName();
                    int uid = applicationInfo.uid;
                    try {
                        // The three parameter types are (int, int, String), matching the op code,
                        // uid and package name given to invoke.
                        Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        parameterTypes[2] = String.class;
                        // Mode 0 is AppOpsManager.MODE_ALLOWED and counts as enabled; any other
                        // returned mode leaves enabled false.
                        if (((Integer) appOpsClass.getMethod("checkOpNoThrow", parameterTypes)
                                .invoke(appOpsManager,
                                Integer.valueOf(((Integer) appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class))
                                .intValue()), Integer.valueOf(uid), packageName)).intValue() == 0) {
                            enabled = true;
                        }
                    } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                        // Any listed reflection failure counts as permission granted, so the
                        // reminder is saved rather than the dialog shown.
                        enabled = true;
                    }
                }
                if (enabled) {
                    String userId = UserSession.currentUser.getUserId();
                    long livePlanId = liveWaitingFragment.livePlanId;
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    // The key joins userId and livePlanId; e.g. user u1 and plan 42 give
                    // key_live_remind_status_u1_42, one flag per user per plan.
                    MmkvStore.getMmkv().encode("key_live_remind_status_" + userId + '_' + livePlanId, true);
                    liveWaitingFragment.showReminderEnabled();
                    return;
                }
                // The parameters start with empty texts, and the title, message and both button
                // labels are then set on them.
                TipParams tipParams = new TipParams("", "", null, null, true, false);
                Intrinsics.checkNotNullParameter("\u5f00\u542f\u5f00\u64ad\u63d0\u9192\u529f\u80fd", "title");
                tipParams.setTitle("\u5f00\u542f\u5f00\u64ad\u63d0\u9192\u529f\u80fd");
                Intrinsics.checkNotNullParameter("\u5f00\u542f\u5f00\u64ad\u63d0\u9192\u529f\u80fd\uff0c\u9700\u8981\u60a8\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u624b\u52a8\u5f00\u901a\u901a\u77e5\u6743\u9650\u3002", "msg");
                Intrinsics.checkNotNullParameter("\u5f00\u542f\u5f00\u64ad\u63d0\u9192\u529f\u80fd\uff0c\u9700\u8981\u60a8\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u624b\u52a8\u5f00\u901a\u901a\u77e5\u6743\u9650\u3002", "<set-?>");
                tipParams.setMessage("\u5f00\u542f\u5f00\u64ad\u63d0\u9192\u529f\u80fd\uff0c\u9700\u8981\u60a8\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u624b\u52a8\u5f00\u901a\u901a\u77e5\u6743\u9650\u3002");
                Intrinsics.checkNotNullParameter("\u6682\u4e0d\u5f00\u542f", "negativeBtnStr");
                tipParams.setNegativeText("\u6682\u4e0d\u5f00\u542f");
                Intrinsics.checkNotNullParameter("\u5f00\u542f", "positiveBtnStr");
                tipParams.setPositiveText("\u5f00\u542f");
                Intrinsics.checkNotNullParameter(tipParams, "params");
                // The parameters reach the dialog as a serializable argument under extra_params.
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_params", tipParams);
                TipDialog tipDialog = new TipDialog();
                tipDialog.setArguments(bundle);
                tipDialog.setCallback(new ReminderCallback(liveWaitingFragment));
                FragmentActivity requireActivity = liveWaitingFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                androidx.fragment.app.FragmentManager fragmentManager = requireActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
                // The dialog is shown with the activity's fragment manager, not the fragment's own
                // child manager.
                tipDialog.showSafely(fragmentManager);
                return;
            case 1:
                Fragment parentFragment = ((LiveWaitingFragment) this.owner).getParentFragment();
                // A parent of any other type, or none, leaves chatPanelCallback null, so the click
                // does nothing.
                if (!(parentFragment instanceof ChatPanelCallback)) {
                    parentFragment = null;
                }
                ChatPanelCallback chatPanelCallback = (ChatPanelCallback) parentFragment;
                if (chatPanelCallback != null) {
                    chatPanelCallback.onRefresh();
                    return;
                }
                return;
            case 2:
                // LiveWaitingFragment is a LiveRoomBaseFragment, so sendPrimaryEvent is called
                // through the base type.
                LiveRoomBaseFragment liveRoomBaseFragment = (LiveWaitingFragment) this.owner;
                liveRoomBaseFragment.sendPrimaryEvent();
                return;
            default:
                throw null;
        }
    }

    public NotificationPermissionClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}

/*
 * Reacts to live-plan status responses for a LiveRoomActivity. Type 0 first tears down playback
 * and forces a fullscreen UI back to windowed mode, then branches on the status code. Status 1
 * opens a hint dialog, and 3 and 9 open a course-expiry dialog with different exit callbacks.
 * Status 5 to 8 may show the teacher QR code, throttled per user and course through MMKV, and then
 * reloads room info. Type 1 handles only statuses 7 and 8: it flags the response as complete,
 * reposts it to the plan view model and broadcasts the plan id locally.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.renberia.gysh.bean.LiveCourseExtraBean;
import com.renberia.gysh.bean.LivePlanStatusResp;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;

import androidx.fragment.app.FragmentManager;
import account.session.UserSession;
import app.core.AppUtils;
import app.MmkvStore;
import app.live.room.handler.ExitLiveRoomCallback;
import app.live.room.handler.ExitLiveRoomCallback2;
import app.live.room.handler.LivePlanStatusCallback;
import app.ui.dialog.banchat.listener.CourseExpireDialog;
import app.ui.dialog.banchat.listener.RoomHintDialog;
import app.course.points.viewmodel.LivePlanViewModel;
import app.course.points.viewmodel.LiveRoomObserver;
import app.course.points.viewmodel.LiveRoomTransformer;
import app.course.points.viewmodel.RoomLiveViewModel;
import app.player.model.ScreenMode;
import media.model.player.VodPlayer;

/**
 * type selects one of two handlers for the life of the instance. activity must be a
 * LiveRoomActivity in both.
 */
public final class LivePlanStatusObserver implements androidx.lifecycle.Observer {
    
    public final int type;
    public final Object activity;

    /**
     * 构造函数，初始化观察器类型和关联的活动
     * @param type 观察器类型标识
     * @param activity 关联的活动对象
     */
    public LivePlanStatusObserver(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * 观察数据变化并处理相应的逻辑
     * @param t 观察到的数据对象
     */
    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0:
                // 处理直播计划状态变化
                LivePlanStatusResp livePlanStatusResp = (LivePlanStatusResp) t;
                LiveRoomActivity liveRoomActivity = (LiveRoomActivity) activity;
                // A null response fails here with a NullPointerException before any teardown
                // happens.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(livePlanStatusResp, "it");
                
                // 默认播放器显示模式
                ScreenMode defaultFlag = ScreenMode.WINDOW;
                
                // 停止播放器服务
                liveRoomActivity.stopPlayerService();
                
                // 停止并清理视频播放器
                VodPlayer vodPlayer = liveRoomActivity.player;
                if (vodPlayer != null) {
                    vodPlayer.stop();
                }

                // The reference is cleared after stop(), so a later response finds no player to
                // stop again.
                liveRoomActivity.player = null;
                
                // 处理全屏模式切换
                RoomLiveViewModel playerViewModel = LiveRoomActivity.getUiEventViewModel(liveRoomActivity);
                // vmUiEvent must be set before this observer fires. Otherwise the Kotlin
                // uninitialized-property exception is thrown.
                if (playerViewModel == 
                        null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vmUiEvent");
                    throw null;
                }
                
                ScreenMode modeLiveData = playerViewModel.modeLiveData.getValue();
                // A mode that was never set counts as WINDOW, so only an explicit FULLSCREEN
                // triggers the switch below.
                if (modeLiveData == null) {
                    modeLiveData = defaultFlag;
                }
                
                // 如果当前是全屏模式，切换为小窗模式
                if (modeLiveData == ScreenMode.FULLSCREEN) {
                    RoomLiveViewModel playerViewModel2 = LiveRoomActivity.getUiEventViewModel(liveRoomActivity);
                    if (playerViewModel2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vmUiEvent");
                        throw null;
                    }
                    playerViewModel2.setMode(defaultFlag);
                }
                
                // 显示状态消息并处理不同状态
                int status = livePlanStatusResp.getStatus();
                liveRoomActivity.showMessage("==> 处理直播计划状态 : " + status);
                // Every branch of this inner switch returns, so control never falls through into
                // the outer case 1. A new status case needs its own return.
                switch (status) {
                    case 1:
                        // 显示直播间提示对话框
                        Bundle bundle = new Bundle();
                        RoomHintDialog roomHintDialog = new RoomHintDialog();
                        roomHintDialog.setArguments(bundle);
                        roomHintDialog.setListener(new LivePlanStatusCallback(liveRoomActivity, livePlanStatusResp));
                        FragmentManager supportFragmentManager = liveRoomActivity.getSupportFragmentManager();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                        roomHintDialog.showSafely(supportFragmentManager);
                        return;
                    case 2:
                    default:
                        return;
                    case 3:
                        // 显示课程过期对话框
                        LiveCourseExtraBean extra = livePlanStatusResp.getExtra();
                        String activeQrCode = "";
                        // When extra is null the code stays "". When extra exists, the getter's
                        // value is used and a null result also becomes "", so the dialog never
                        // receives null.
                        if (extra != null && (activeQrCode = extra.getActiveQrCode()) == null) {
                            activeQrCode = "";
                        }
                        CourseExpireDialog companion = CourseExpireDialog.Companion.newInstance(livePlanStatusResp.getStatus(), activeQrCode);
                        // Status 3 uses ExitLiveRoomCallback, while status 9 below uses
                        // ExitLiveRoomCallback2 with the same dialog type.
                        companion.setListener(new ExitLiveRoomCallback(liveRoomActivity));
                        FragmentManager supportFragmentManager2 = liveRoomActivity.getSupportFragmentManager();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                        companion.showSafely(supportFragmentManager2);
                        return;
                    case 4:
                        // 不处理
                        return;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        // 处理需要联系老师的状态
                        boolean isContactTeacher = livePlanStatusResp.getContactTeacher();
                        UserSession session = UserSession.instance;
                        String userId = UserSession.currentUser.getUserId();
                        LiveCourseExtraBean extra2 = livePlanStatusResp.getExtra();
                        // Without extra, courseId falls back to 0, so all such responses for one
                        // user share a single reminder key.
                        int courseId = extra2 != null ? extra2.getCourseId() : 0;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
                        // The key joins user and course: user "42" with course 7 gives
                        // key_contact_teacher_expire_42_7. A missing entry reads 0, which is
                        // before now, so the first check always counts as expired.
                        boolean isExpired = MmkvStore.INSTANCE.getMmkv().getLong("key_contact_teacher_expire_" + userId + "_" + courseId, 0L) < System.currentTimeMillis();
                        
                        // 未联系老师且提醒已过期时，记录下次提醒时间并显示联系老师二维码
                        if (!isContactTeacher && isExpired) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
                            // The next reminder time is now plus 604800000 ms, which is seven
                            // days. It is written only when the QR code is shown, so the code
                            // reappears no sooner than seven days later for that user and course.
                            MmkvStore.INSTANCE.getMmkv().encode("key_contact_teacher_expire_" + userId + "_" + courseId, System.currentTimeMillis() + 604800000);
                            liveRoomActivity.showTeacherQrCode(livePlanStatusResp);
                        }
                        
                        // 重新获取直播间信息
                        LivePlanViewModel livePlanViewModel = LiveRoomActivity.getLivePlanViewModel(liveRoomActivity);
                        if (livePlanViewModel == 
                                null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vmLivePlan");
                            throw null;
                        }
                        
                        long livePlanId = liveRoomActivity.livePlanId;
                        io.reactivex.rxjava3.core.Observable liveRoomInfo = livePlanViewModel.getLiveService().getLiveRoomInfo(livePlanId).compose(LiveRoomTransformer.INSTANCE);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(liveRoomInfo, "liveService.getLiveRoomI\u2026ransform.parseResponse())");
                        
                        // 切换到主线程并处理结果
                        AppUtils.switchIoToMain(liveRoomInfo).subscribe(new LiveRoomObserver(livePlanViewModel));
                        return;
                    case 9:
                        // 处理激活状态
                        LiveCourseExtraBean extra3 = livePlanStatusResp.getExtra();
                        String activeQrCode2 = "";
                        if (extra3 != null && (activeQrCode2 = extra3.getActiveQrCode()) == null) {
                            activeQrCode2 = "";
                        }
                        CourseExpireDialog companion2 = CourseExpireDialog.Companion.newInstance(livePlanStatusResp.getStatus(), activeQrCode2);
                        companion2.setListener(new ExitLiveRoomCallback2(liveRoomActivity));
                        FragmentManager supportFragmentManager3 = liveRoomActivity.getSupportFragmentManager();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
                        companion2.showSafely(supportFragmentManager3);
                        return;
                }
            case 1:
                {
                    // 直播结束时设置完成标志并通知其他组件
                    LivePlanStatusResp livePlanStatusResp2 = (LivePlanStatusResp) t;
                    LiveRoomActivity liveRoomActivity2 = (LiveRoomActivity) activity;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(livePlanStatusResp2, "it");
                    int status2 = livePlanStatusResp2.getStatus();
                    // Other statuses are ignored by this type, so only 7 and 8 mark the plan
                    // complete and send the broadcast.
                    if (status2 == 8 || status2 == 7) {
                        livePlanStatusResp2.setShowLiveComplete(true);
                        LivePlanViewModel livePlanViewModel2 = LiveRoomActivity.getLivePlanViewModel(liveRoomActivity2);
                        if (livePlanViewModel2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vmLivePlan");
                            throw null;
                        }
                        // postValue hands the value to the main thread later, so observers see the
                        // flagged response only after this method returns.
                        livePlanViewModel2.livePlanStatus.postValue(livePlanStatusResp2);
                        long livePlanId2 = liveRoomActivity2.livePlanId;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(liveRoomActivity2, "context");
                        Intent intent = new Intent();
                        intent.setAction("action_live_plan_change_status");
                        intent.putExtra("key_live_plan_id", livePlanId2);
                        // LocalBroadcastManager delivers only inside this app process. Receivers
                        // match action_live_plan_change_status and read the plan id from
                        // key_live_plan_id.
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(liveRoomActivity2).sendBroadcast(intent);
                    }
                    return;
                }
            default:
                // 默认情况抛出异常（不应该发生）
                throw null;
        }
    }
}

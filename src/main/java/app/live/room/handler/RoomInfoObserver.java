/*
 * Sets up the room from each new room info response, based on the current live plan status. A
 * response that arrives before the status is loaded is dropped whole. Statuses 5, 6 and 7 start IM
 * login and group setup until the activity marks the group joined. Status 6 also starts and binds
 * the live player service. Status 8 without the completion screen loads replay time points and
 * chat history and prepares a VOD player and its quality list. Member and like statistics are then
 * pushed to the UI view model whenever the response has them.
 */
package app.live.room.handler;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import app.core.AppUtils;
import app.course.points.viewmodel.ChatHistoryObserver;
import app.course.points.viewmodel.ChatHistoryTransformer;
import app.course.points.viewmodel.LivePlanViewModel;
import app.course.points.viewmodel.PlayerViewModel;
import app.course.points.viewmodel.RoomLiveViewModel;
import app.course.points.viewmodel.VideoPointObserver;
import app.course.points.viewmodel.VideoPointTransformer;
import app.file.LiveRoomUtil;
import app.file.TencentImManager;
import com.renberia.gysh.bean.LivePlanStatusResp;
import com.renberia.gysh.bean.LiveRoomInfoResp;
import com.renberia.gysh.bean.MemberInfoBean;
import com.renberia.gysh.bean.RoomBaseInfoBean;
import com.renberia.gysh.bean.RoomInfoBean;
import com.renberia.gysh.bean.ShowUserBean;
import com.renberia.gysh.bean.StatisticInfoBean;
import com.renberia.gysh.databinding.ActivityLiveRoomBinding;
import com.renberia.gysh.ui.liveroom.LivePlayerService;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import media.model.player.VodPlayer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 监听直播间信息的变化
 */
public final class RoomInfoObserver implements androidx.lifecycle.Observer {
    public final LiveRoomActivity activity;

    @Override
    public void onChanged(Object o) {
        LiveRoomInfoResp liveRoomInfoResp = (LiveRoomInfoResp) o;
        LivePlanStatusResp statusResp = LiveRoomActivity.getLivePlanViewModel(activity).livePlanStatus.getValue();
        // Statistics are skipped as well here, not only the status handling.
        if (statusResp == null) return;
        Intrinsics.checkNotNullExpressionValue(liveRoomInfoResp, "it");
        Objects.requireNonNull(activity);
        int status = statusResp.getStatus();
        RoomBaseInfoBean baseInfo = liveRoomInfoResp.getBaseInfo();
        String roomId;
        // A missing base info or room id becomes an empty id, which is later passed to the live
        // player service as is.
        if (baseInfo == null || (roomId = baseInfo.getLiveRoomId()) == null) {
            roomId = "";
        }
        // Runs for every response that has a plan status, before any of the status branches below.
        LiveRoomUtil.markLiveComplete(statusResp, liveRoomInfoResp);
        if (status == 5 || status == 6 || status == 7) {
            // The IM setup repeats on each update with status 5 to 7 until the activity's joined
            // flag is set.
            if (!activity.isGroupJoined) {
                activity.showMessage("==> 初始化IM");
                RoomBaseInfoBean base = liveRoomInfoResp.getBaseInfo();
                String str = "";
                if (base != null) {
                    final String liveRoomId = base.getLiveRoomId();
                    if (liveRoomId != null) {
                        str = liveRoomId;
                    }
                }
                // The activity's group id and the login callback get the same room id, empty when
                // absent.
                activity.groupId = str;
                // loginCall is invoked directly when already logged in. In the other handled
                // states, the wrapper is installed as the IM manager's callback.
                final ImLoginCallback loginCall = new ImLoginCallback(activity, str);
                final ImLoginCallback2 imLoginCallback2 = new ImLoginCallback2(activity, loginCall);
                V2TIMManager v2TIMManager = V2TIMManager.getInstance();
                Intrinsics.checkNotNullExpressionValue(v2TIMManager, "V2TIMManager.getInstance()");
                // In the IM SDK, status 1 is logged in, 2 is logging in and 3 is logged out. Any
                // other value does nothing.
                int loginStatus = v2TIMManager.getLoginStatus();
                if (loginStatus != 1) {
                    if (loginStatus != 2) {
                        if (loginStatus == 3) {
                            TencentImManager tencentImManager = TencentImManager.INSTANCE;
                            TencentImManager.callback = imLoginCallback2;
                            // Logged out: the callback is installed before the signature refresh
                            // starts, so it is in place when the refresh reports back.
                            tencentImManager.refreshUserSign();
                        }
                    } else {
                        TencentImManager tencentImManager2 = TencentImManager.INSTANCE;
                        // Logging in: only the callback is installed, for the login already in
                        // progress.
                        TencentImManager.callback = imLoginCallback2;
                    }
                } else {
                    loginCall.invoke();
                }
            }

        }
        // Status 6 has already gone through the IM branch above before the player service is
        // started here.
        if (status == 6) {
            activity.showMessage("==> 初始化直播播放器");
            final long livePlanId = activity.livePlanId;
            final String liveRoomId2 = roomId;
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(liveRoomId2, "liveRoomId");
            Context applicationContext = activity.getApplicationContext();
            // The service receives the plan id and the room id, which may be empty.
            final Intent intent = new Intent(applicationContext, LivePlayerService.class);
            intent.putExtra("key_live_plan_id", livePlanId);
            intent.putExtra("key_live_room_id", liveRoomId2);
            Object obj = androidx.core.content.ContextCompat.class;
            // From API 26, background service starts must go through startForegroundService, and
            // the service then has to call startForeground soon after. Older versions use plain
            // startService.
            if (Build.VERSION.SDK_INT >= 26) {
                applicationContext.startForegroundService(intent);
            } else {
                applicationContext.startService(intent);
            }
            ServiceConnection connection = activity.serviceConnection;
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(connection, "connection");
            final Context context2 = activity.getApplicationContext();
            final Intent intent2 = new Intent(context2, LivePlayerService.class);
            // Flag 1 is Context.BIND_AUTO_CREATE. The activity's service connection receives the
            // binder, and the binding is made on the application context.
            context2.bindService(intent2, connection, 1);
        }
        // Replay setup runs only for status 8 when the completion screen is not shown.
        if (status == 8 && !statusResp.isShowLiveComplete()) {
            activity.showMessage("==> 初始化回放播放器");
            LivePlanViewModel viewModel = LiveRoomActivity.getLivePlanViewModel(activity);
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vmLivePlan");
                throw null;
            }
            // The time-point and chat-history requests run independently of each other. Each
            // result goes to an observer built around the plan view model.
            io.reactivex.rxjava3.core.Observable videoPoints = viewModel.getLiveService().getVideoTimepoints(activity.livePlanId)
                    .compose(VideoPointTransformer.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(videoPoints, "liveService.getVideoPoin…ransform.parseResponse())");
            AppUtils.switchIoToMain(videoPoints).subscribe(new VideoPointObserver(viewModel));
            LivePlanViewModel chatViewModel = LiveRoomActivity.getLivePlanViewModel(activity);
            if (chatViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vmLivePlan");
                throw null;
            }
            io.reactivex.rxjava3.core.Observable chatHistory = chatViewModel.getLiveService().getChatHistoryFiles(activity.livePlanId)
                    .compose(ChatHistoryTransformer.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(chatHistory, "liveService.getChatHisto…ransform.parseResponse())");
            AppUtils.switchIoToMain(chatHistory).subscribe(new ChatHistoryObserver(chatViewModel));
            ActivityLiveRoomBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TXCloudVideoView playerView = binding.playerLayout.getPlayerView();
            // An existing player is reused; a new one is created only when none exists yet.
            VodPlayer player = activity.player != null ? activity.player : new VodPlayer(activity, playerView);
            activity.player = player;
            VodEventListener eventListener = new VodEventListener(activity);
            Intrinsics.checkNotNullParameter(eventListener, "observer");
            // The listener is replaced on every status 8 update, so a reused player reports to the
            // newest VodEventListener.
            player.listener = eventListener;

            RoomBaseInfoBean vodBaseInfo = liveRoomInfoResp.getBaseInfo();
            // Built from the base info's VOD URLs, or from null when there is no base info.
            List list = LiveRoomUtil.buildQualityList(vodBaseInfo != null ? vodBaseInfo.getVodUrls() : null);
            PlayerViewModel viewModel2 = activity.vmVodEvent;
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vmVodEvent");
                throw null;
            }
            Intrinsics.checkNotNullParameter(list, "list");
            // A mutable copy goes into the VOD point list, which the quality switch handler reads
            // as its VOD quality list.
            viewModel2.pointList.setValue(kotlin.collections.CollectionsKt.toMutableList(list));
            // The log joins every entry with "-" (limit -1 means no truncation), and
            // SessionIdSelector renders each entry.
            activity.showMessage("==> 回放清晰度列表 : " + kotlin.collections.CollectionsKt.joinToString(list,
                    "-", "", "", -1, "...", SessionIdSelector.INSTANCE));
        }
        StatisticInfoBean statisticInfo = liveRoomInfoResp.getStatisticInfo();
        if (statisticInfo != null) {
            List<MemberInfoBean> latestMemberInfo = statisticInfo.getLatestMemberInfo();
            List<ShowUserBean> users = null;
            if (latestMemberInfo != null) {
                // The list is pre-sized to the member list size, or to 10 if the source is not a
                // Collection.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(latestMemberInfo, 10));
                for (MemberInfoBean item : latestMemberInfo) {
                    arrayList.add(new ShowUserBean(item.getUid(), item.getNickName(), item.getAvatarUrl()));
                }
                users = arrayList;
            }
            // users stays null when there is no member list, but the member count is still
            // published.
            RoomInfoBean bean = new RoomInfoBean(statisticInfo.getMemberNum(), users);
            RoomLiveViewModel viewModel3 = LiveRoomActivity.getUiEventViewModel(activity);
            if (viewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vmUiEvent");
                throw null;
            }
            Intrinsics.checkNotNullParameter(bean, "bean");
            viewModel3.roomInfoLiveData.setValue(bean);
            int likeNum = statisticInfo.getLikeNum();
            RoomLiveViewModel viewModel4 = LiveRoomActivity.getUiEventViewModel(activity);
            if (viewModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vmUiEvent");
                throw null;
            }
            // A like count of zero or less is not published, so the UI keeps its previous value.
            if (likeNum > 0) {
                viewModel4.likeCount.setValue(likeNum);
            }
        }
    }

    public RoomInfoObserver(LiveRoomActivity activity) {
        this.activity = activity;
    }
}

/*
 * Hosts a live or replay room. onCreate reads a live plan id from the intent and wires up view
 * models, helper objects and their handler callbacks. After that, view-model observers, IM group
 * callbacks and a bound player service drive playback, chat and room commands. Live playback runs
 * in the bound player service through playerBinder, while replay uses the in-activity VOD player,
 * and onResume and onPause pause and resume both. Incoming IM group text and custom messages
 * either become RoomChatBean entries batched by addChatMessage or update view-model state
 * directly. Leaving goes through exitRoom, which stops the service or hands its player to an
 * overlay window before finishing, and onExit releases the IM group, the player and pending
 * handler work.
 */
package com.renberia.gysh.ui.liveroom

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import account.session.UserSession
import app.MmkvStore
import app.dialog.TipDialog
import app.client.core.manager.FloatWindowSettings
import app.file.ImCallbackReset
import app.file.LiveRoomUtil
import app.file.QuitGroupCallback
import app.file.TencentImManager
import app.file.WeChatShare
import app.client.core.study.viewmodel.BehaviorViewModel
import app.live.room.handler.ChatHistoryListener
import app.live.room.handler.ChatHistoryManager
import app.live.room.handler.ChatSplitCallback
import app.live.room.handler.ChatSplitDispatch
import app.live.room.handler.CloseRoomCommand
import app.live.room.handler.DefaultPlaybackState
import app.live.room.handler.EndLiveCommand
import app.live.room.handler.FloatWindowDragListener
import app.live.room.handler.ForbidSendMessageAction
import app.live.room.handler.LagDetector
import app.live.room.handler.MuteUserCommand
import app.live.room.handler.NetworkChangeListener
import app.live.room.handler.NoopCommand
import app.live.room.handler.OpenMiniProgramCommand
import app.live.room.handler.OverlayPermissionAction
import app.live.room.handler.PlayerEventHandler
import app.live.room.handler.ProductClickHandler
import app.live.room.handler.QualitySwitchHandler
import app.live.room.handler.ReloadCommand
import app.live.room.handler.ResumePlayerAction
import app.live.room.handler.RoomCommand
import app.live.room.handler.RoomInfoObserver
import app.live.room.handler.RoomModeObserver
import app.live.room.handler.SendC2CCustomMessageAction as SendCustomMessageAction
import app.live.room.handler.SendGroupCustomMessageAction as SendGroupCommandAction
import app.live.room.handler.SendGroupTextAction as SendTextAction
import app.live.room.handler.SetOrientationCommand
import app.live.room.handler.ShowPlayerCommand
import app.live.room.handler.ShowShareCommand
import app.live.room.handler.TextMessage
import app.live.room.handler.ViewerCountObserver
import app.room.product.PortraitProductDialog
import app.ui.dialog.banchat.listener.ContactTeacherDialogFragment as ContactTeacherDialog
import app.course.points.viewmodel.CourseLiveViewModel as LiveEventViewModel
import app.course.points.viewmodel.LivePlanViewModel
import app.course.points.viewmodel.CourseDetailViewModel as RoomEventViewModel
import app.course.points.viewmodel.RoomLiveViewModel as UiEventViewModel
import app.course.points.viewmodel.PlayerViewModel as VodEventViewModel
import t.a.a.a.h.b1.chat.TipsCallback
import com.google.gson.Gson
import app.util.ViewUtils
import app.player.model.*
import app.player.model.StreamType as SourceType
import media.model.player.VodPlayer
import app.ui.insets.ScreenUtils as StatusBarUtil
import com.renberia.gysh.R
import com.renberia.gysh.base.BaseVideoActivity
import com.renberia.gysh.bean.Command
import com.renberia.gysh.bean.GoCommentCommand
import com.renberia.gysh.bean.LikeCommand
import com.renberia.gysh.bean.LikeCountCommand
import com.renberia.gysh.bean.LivePlanStatusResp
import com.renberia.gysh.bean.PushProductBean
import com.renberia.gysh.bean.PushProductCommand
import com.renberia.gysh.bean.RoomChatBean
import com.renberia.gysh.bean.RoomInfoCommand
import com.renberia.gysh.bean.RoomProductCountCommand
import com.renberia.gysh.databinding.ActivityLiveRoomBinding
import com.renberia.gysh.helper.WechatHelper
import com.renberia.gysh.manager.NetworkManager
import com.renberia.gysh.widget.RoomTipsLayout
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import org.json.JSONObject
import unnamed.LivePlanStatusObserver
import unnamed.QualityChangeObserver
import unnamed.QualitySelectListener

class LiveRoomActivity : BaseVideoActivity() {

    companion object {

        const val DEFAULT_FLAG = 0

        /**
         * 跳转直播间
         */
        @JvmStatic fun start(context: Context, livePlanId: Long) {
            // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context such as the
            // application. The plan id travels under key_live_plan_id, which onCreate reads back
            // with 0 as its default.
            val intent = Intent(context, LiveRoomActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .apply { putExtra("key_live_plan_id", livePlanId) }
            context.startActivity(intent)
            // After launching, the same id is announced through a process-local broadcast, so
            // in-app receivers registered for action_go_to_live_room learn which room is opening;
            // it is not delivered outside this process.
            val time =
                Intent().setAction("action_go_to_live_room").apply { putExtra("key_live_plan_id", livePlanId) }
            LocalBroadcastManager.getInstance(context).sendBroadcast(time)
        }

        // Accessors the room's Java handlers use.
        @JvmStatic fun getBinding(activity: LiveRoomActivity) = activity.binding
        @JvmStatic fun getLivePlanViewModel(activity: LiveRoomActivity) = activity.vmLivePlan
        @JvmStatic fun getVodEventViewModel(activity: LiveRoomActivity) = activity.vmVodEvent
        @JvmStatic fun getLiveEventViewModel(activity: LiveRoomActivity) = activity.vmLiveEvent
        @JvmStatic fun getUiEventViewModel(activity: LiveRoomActivity) = activity.vmUiEvent
        @JvmStatic fun handleLiveEnd(activity: LiveRoomActivity) = activity.handleLiveEnd()
    }

    /**
     * Created in onCreate with this activity. Its api becomes wechatManager for mini-program
     * launches, and the helper itself opens WeChat for NoopCommand.
     */
    lateinit var wechatHelper: WechatHelper
    lateinit var wechatManager: WeChatShare
    /**
     * Bound to this activity's lifecycle in onCreate. Its networkType decides whether the
     * mobile-data tip is shown.
     */
    lateinit var networkManager: NetworkManager

    // 聊天消息聚合器
    lateinit var chatSplitter: RoomChatSplitter

    /**
     * Constructed with livePlanId, so it has to be created after the intent extra is read.
     */
    lateinit var chatHistoryManager: ChatHistoryManager

    /**
     * Receives a QualitySwitchHandler as its listener in onCreate; this class does not otherwise
     * use it.
     */
    lateinit var listenerHolder: LagDetector

    /**
     * 播放器
     */
    @JvmField var player: VodPlayer? = null

    /**
     * 播放服务绑定器
     */
    @JvmField var playerBinder: LivePlayerService.ServiceBinder? = null

    /**
     * Read from the intent in onCreate and 0 when the extra is absent. It is passed to the plan,
     * product and chat history loads.
     */
    @JvmField var livePlanId = 0L// 直播计划id
    /**
     * Must be set before withGroupId will run any group action. onExit quits this group when
     * isGroupJoined is true.
     */
    @JvmField var groupId: String? = null// 腾讯群群组id
    /**
     * True between onResume and onPause. resumePlaybackIfNeeded returns early while it is false,
     * so a VOD player that becomes ready in the background is not resumed.
     */
    var resumed = false// 是否可以播放
    @JvmField var isGroupJoined = false// 是否加群
    /**
     * Latches on the first DefaultPlaybackState command, so the network check runs at most once
     * per activity instance, whatever the network type was at that moment.
     */
    var mobileTipShown = false// 是否提示流量
    /**
     * Set only when exitRoom moves playback into the overlay; onExit then leaves the player
     * service running.
     */
    var floatWindowActive = false// 是否开启浮窗
    /**
     * Created in onCreate and added as a fragment. Tips, progress and refresh calls reach it
     * through safe calls and are skipped while it is null.
     */
    @JvmField var roomTipsLayout: TipsCallback? = null// 直播间提示

    lateinit var binding: ActivityLiveRoomBinding// vb
    private lateinit var vmLivePlan: LivePlanViewModel// vm : 直播计划
    lateinit var vmVodEvent: VodEventViewModel// vm : 回放
    lateinit var vmLiveEvent: LiveEventViewModel// vm : 直播 & 清晰度转变事件
    private lateinit var vmUiEvent: UiEventViewModel// vm : UI 事件

    override fun getTag(): String = LiveRoomActivity::class.java.simpleName

    /**
     * Main-looper handler for two timed jobs keyed by msg.what, plus the ChatSplitDispatch
     * runnables posted by addChatMessage. onExit clears all of them with
     * removeCallbacksAndMessages(null).
     */
    @JvmField val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // 推广商品展示到期
                16 -> showPushProduct(PushProductBean.EMPTY)
                // 按状态定时刷新
                17 -> {
                    // The refresh loop continues only while the current plan status equals 6. A
                    // null status or any other value ends it, because the message is re-posted
                    // only further down.
                    val status = vmLivePlan.livePlanStatus.value ?: return
                    if (status.status != 6) {
                        return
                    }
                    roomTipsLayout?.chatCallback?.onRefresh()
                    // Re-posts itself every 60000 ms; for example, while the status stays 6,
                    // refreshes run at 60 s, 120 s and 180 s after the first handled message.
                    sendEmptyMessageDelayed(17, 60000)
                }
            }
        }
    }

    // ---------------------------- override function ----------------------------

    /**
     * 创建
     */
    @SuppressLint("ShowToast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read first because ChatHistoryManager and the initial loads below take it.
        livePlanId = intent.getLongExtra("key_live_plan_id", 0)

        binding = ActivityLiveRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each helper gets its listener right after construction; the listeners take this activity
        // and call back into it.
        wechatHelper = WechatHelper(this,this)
        wechatManager = wechatHelper.api
        networkManager = NetworkManager(this)
        networkManager.bindLifecycleOwner(this)
        networkManager.listener = NetworkChangeListener(this)
        chatSplitter = RoomChatSplitter(this)
        chatSplitter.listener = ChatSplitCallback(this)
        listenerHolder = LagDetector()
        listenerHolder.listener = QualitySwitchHandler(this)
        chatHistoryManager = ChatHistoryManager(this, livePlanId)
        chatHistoryManager.bindLifecycle(this)
        chatHistoryManager.callback = ChatHistoryListener(this)

        // ViewModelProvider(this) scopes every view model to this activity's store.
        // RoomEventViewModel and BehaviorViewModel are created in that store, but their references
        // are not kept here.
        vmLivePlan = ViewModelProvider(this)[LivePlanViewModel::class.java]
        ViewModelProvider(this)[RoomEventViewModel::class.java]
        vmVodEvent = ViewModelProvider(this)[VodEventViewModel::class.java]
        vmLiveEvent = ViewModelProvider(this)[LiveEventViewModel::class.java]
        vmUiEvent = ViewModelProvider(this)[UiEventViewModel::class.java]
        ViewModelProvider(this)[BehaviorViewModel::class.java]

        // Observers use this activity as lifecycle owner, so standard LiveData delivers updates
        // only while it is at least started and removes them on destroy. The same observer classes
        // serve two sources each, told apart by the first argument: 0 for the live view models, 1
        // for the VOD ones.
        vmLivePlan.livePlanStatus.observe(this, LivePlanStatusObserver(0,this))
        vmLivePlan.livePlanStatusAlt.observe(this, LivePlanStatusObserver(1,this))
        vmLivePlan.liveRoomInfo.observe(this, RoomInfoObserver(this))
        vmLivePlan.counter.observe(this, ViewerCountObserver(this))
        vmLiveEvent.courseListLiveData.observe(this, QualitySelectListener(0,this))
        vmLiveEvent.selectedBeanLiveData.observe(this, QualityChangeObserver(0,this))
        vmVodEvent.pointList.observe(this, QualitySelectListener(1,this))
        vmVodEvent.currentBean.observe(this, QualityChangeObserver(1,this))
        vmUiEvent.modeLiveData.observe(this, RoomModeObserver(this))

        // 状态栏高度 + 44dp
        val holderHeight = StatusBarUtil.getStatusBarHeight(this) + ViewUtils.dp(this, 44f).toInt()
        // The holder height is the status bar height plus 44 dp in pixels. For example, a 72 px
        // bar plus 44 dp converting to 132 px gives 204 px.
        binding.videoView.setWindowHolderHeight(holderHeight)
        // The tips fragment is attached into the container with the given view id, and the
        // instance is kept so commands can reach it.
        roomTipsLayout = TipsCallback().also { ViewUtils.addFragment(this, it, 2131230992) }

        val userId = UserSession.currentUser.userId
        // Initial loads for the signed-in user: plan status, pushed products and user roles.
        // Results arrive through the LiveData observers registered above.
        vmLivePlan.loadLivePlanStatus(userId, livePlanId)
        vmLivePlan.loadPushProductList(livePlanId)
        vmLivePlan.loadUserRoles(userId)
        // The chat list starts with the single NOTICE entry, before any IM message is added.
        vmUiEvent.chatListLiveData.value =
            mutableListOf(RoomChatBean.NOTICE)

        showMessage("==> 进入直播间 : $livePlanId")
    }

    /**
     * resume 播放
     */
    override fun onResume() {
        super.onResume()
        // Set before resuming so that resumePlaybackIfNeeded below sees the activity as in front.
        resumed = true
        // The live service is resumed only if its controller was paused or playing. An idle or
        // otherwise-stated controller, or no bound service, is left alone.
        val state = playerBinder?.reference?.get()?.controller?.state
        if (state != null && (state == PlayState.PAUSE || state == PlayState.PLAYING)) {
            playerBinder?.withService(ResumePlayerAction.INSTANCE)
        }
        // The VOD player then resumes too when its state is between PREPARE and COMPLETE.
        resumePlaybackIfNeeded()
    }

    /**
     * pause 暂停播放
     */
    override fun onPause() {
        super.onPause()
        // Cleared first so that a readiness callback arriving during pause does not restart
        // playback.
        resumed = false
        // Live playback is paused on the controller and its state recorded as PAUSE, which is one
        // of the states onResume checks before resuming it.
        if (isServiceBound()) {
            playerBinder?.withService {
                val controller = it.controller
                controller.player.pause()
                controller.state = PlayState.PAUSE
            }
        }
        val state = player?.state
        // The VOD player is paused only while PREPARE ≤ state < COMPLETE, so a completed replay is
        // left as it is.
        if (state != null && state >= VodPlayState.PREPARE && state < VodPlayState.COMPLETE) {
            player?.pause()
        }
    }

    /**
     * 退出
     */
    override fun onExit() {
        // When the overlay took over playback, the service keeps running; otherwise a still-bound
        // service is unbound and stopped.
        if (!floatWindowActive && isServiceBound()) {
            stopPlayerService()
        }

        // 退群操作
        if (isGroupJoined) {
            // The shared IM listeners are detached before quitting, so no further group callbacks
            // reach this activity; quitGroup reports its result through QuitGroupCallback.
            val groupId: String = groupId ?: ""
            TencentImManager.groupListener = null
            TencentImManager.msgListener = null
            val cb = ImCallbackReset()// 回调
            V2TIMManager.getInstance().quitGroup(groupId, QuitGroupCallback(cb, groupId))
        }

        TencentImManager.callback = null// 取消连接监听
        player?.stop()// 停止播放
        player = null// 清除播放器
        // The video view is hidden, detached and destroyed. Then all pending handler messages and
        // runnables are dropped, which ends the product timer, the refresh loop and any pending
        // chat batch.
        binding.videoView.hideLoading()
        binding.videoView.binding.videoView.removeVideoView()
        binding.videoView.binding.videoView.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        // With no mode set yet, WINDOW is assumed, so back leaves the room. In FULLSCREEN, back
        // only returns to the windowed mode.
        val mode = vmUiEvent.modeLiveData.value ?: ScreenMode.WINDOW
        if (mode == ScreenMode.FULLSCREEN) {
            vmUiEvent.setMode(ScreenMode.WINDOW)
        } else {
            exitRoom()
        }
    }

    // ---------------------------- core process ----------------------------

    /**
     * [source] 播放资源
     */
    fun handleMediaSource(source: MediaSource) {
        // Stream sources only select a quality bean in the matching view model, and the
        // QualityChangeObserver registered for that view model reacts to it. Empty sources act on
        // the bound service directly.
        when (source) {
            is StreamSource -> {
                val bean = source.quality
                when (source.type) {
                    SourceType.VOD -> {
                        vmVodEvent.setCurrentBean(bean)
                    }
                    SourceType.LIVE -> {
                        vmLiveEvent.selectBean(bean)
                    }
                }
            }
            is EmptySource -> {
                playerBinder?.withService {
                    val controller = it.controller
                    val url = controller.url
                    // With no current url, the controller's listener is told to cancel; otherwise
                    // the same url is played again. Nothing happens while no service is bound.
                    if (url == null) {
                        controller.listener?.onCancel()
                    } else {
                        controller.play(url)
                    }
                }
            }
        }
    }

    /**
     * [command] 直播间操作
     */
    fun handleUiAction(command: RoomCommand) {
        // Each command maps to one room action. Group-bound actions go through withGroupId, so
        // they run only with a logged-in IM session and a known group.
        when (command) {
            is ShowShareCommand -> {
                // 分享
                val content = Command("share", System.currentTimeMillis()).toJson()
                withGroupId(SendGroupCommandAction(this, content))
            }
            is OpenMiniProgramCommand -> {
                wechatManager.launchMiniProgram(command.ghId, command.path)
            }
            is MuteUserCommand -> {
                val message = "是否确认禁言该用户"
                // The dialog is configured through a serialized TipParams in its arguments.
                // ForbidSendMessageAction gets the user id and acts as the dialog's callback.
                val params = TipDialog.TipParams(message = "").apply {
                    this.message = message
                    title = "提示"
                    negativeText = "取消"
                    positiveText = "确定"
                }
                val args = Bundle().apply { putSerializable("extra_params", params) }
                val dialog = TipDialog().apply { arguments = args }
                val action = ForbidSendMessageAction(this, command.userId)
                dialog.setCallback(action)
                val manager = supportFragmentManager
                dialog.showSafely(manager)
            }
            is SetOrientationCommand -> {
                // The payload is a "like" command carrying the group id and the command's type. It
                // is sent as a one-to-one custom message to the adminBot user, not to the group.
                val content = LikeCommand("like", groupId, command.type).toJson()
                withGroupId(SendCustomMessageAction(this, "adminBot", content))
            }
            is TextMessage -> {
                // 发送
                withGroupId(SendTextAction(this, command.text))
            }
            is EndLiveCommand -> {
                // Opens the product dialog with empty arguments; its clicks go to
                // ProductClickHandler.
                val bundle = Bundle()
                val dialog = PortraitProductDialog()
                dialog.arguments = bundle
                dialog.listener = ProductClickHandler(this)
                val fm: FragmentManager = supportFragmentManager
                dialog.showSafely(fm)
            }
            is ReloadCommand -> {
                // Skipped silently until the plan status has loaded, since the QR code comes from
                // that response.
                val resp = vmLivePlan.livePlanStatus.value ?: return
                showTeacherQrCode(resp)
            }
            is CloseRoomCommand -> exitRoom()
            is ShowPlayerCommand -> {
                // 购买点击事件
                val content = Command("buy", System.currentTimeMillis()).toJson()
                // The buy event goes to the group with the current time; receivers render "buy"
                // commands as type 6 chat entries.
                withGroupId(SendGroupCommandAction(this, content))
            }
            is DefaultPlaybackState -> {// 网络状态提示
                // Latched on first use, so later commands return here even if the network has
                // since switched to mobile.
                if (mobileTipShown) {
                    return
                } else {
                    mobileTipShown = true
                }
                val type = networkManager.networkType
                // Only mobile data produces the tip; any other type shows nothing.
                if (type == NetworkManager.NetworkType.MOBILE) {
                    roomTipsLayout?.onTipSelected(RoomTipsLayout.Tips.MobileNetworkTip)
                }
            }
            is NoopCommand -> {
                wechatHelper.copyAndOpenWeChat(null)
            }
        }
    }

    /**
     * [command] 播放状态
     */
    fun handlePlayerState(command: PlayerCommand) {
        // These commands act on the in-activity VOD player and do nothing while it is null.
        when (command) {
            is Stop -> {
                player?.pause()
            }
            is Release -> {
                player?.resume()
            }
            is SetSpeed -> {
                // Speed is set both on the wrapper and on the underlying player via the speed's
                // multiplier. It is then published to speedMode for the UI.
                player?.speed = command.speed
                player?.player?.setRate(command.speed.multiplier)

                vmVodEvent.speedMode.value = command.speed
            }
            is Seek -> {
                val controller = player
                controller?.run {
                    val position = command.position
                    // The seek target is clamped to [0, duration]. With a duration of 5000, a
                    // position of 6200 seeks to 5000 and -300 seeks to 0.
                    val target = if (position > duration) duration else (if (position < 0) 0 else position)
                    player.seek(target)
                }
                roomTipsLayout?.onProgress(command.position)
            }
            is Resume -> {
                val controller = player
                controller?.run {
                    // Replays the wrapper's current url, or reports cancel when there is none,
                    // then resets the shown progress to 0.
                    val url = controller.url
                    if (url == null) {
                        controller.listener?.onCancel()
                    } else {
                        controller.play(url)
                    }
                }
                roomTipsLayout?.onProgress(0)
            }
        }
    }

    /**
     * 使用群组 id
     */
    fun withGroupId(block: (groupId: String) -> Unit) {
        // Two preconditions are checked in order: the IM SDK must be logged in, then groupId must
        // be known. Each failure shows its own message and skips the block. When both hold, the
        // block runs at once on the calling thread.
        val loginStatus = V2TIMManager.getInstance().loginStatus
        if (loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            showMessageRes(R.string.room_im_unavailable)
            return
        }

        val current = groupId
        if (current != null) {
            block.invoke(current)
        } else {
            showMessageRes(R.string.room_no_permission)
        }
    }

    /**
     * 再次开始播放
     */
    fun resumePlaybackIfNeeded() {
        // Returns when there is no player or the activity is not resumed. Otherwise it resumes
        // only while PREPARE ≤ state < COMPLETE, the same range onPause pauses.
        val state = player?.state ?: return
        if (resumed.not()) {
            return
        }
        val safeState = state >= VodPlayState.PREPARE && state < VodPlayState.COMPLETE
        if (safeState) {
            player?.resume()
        }
    }

    /** The VOD player is prepared: it plays on only while the room is in front. */
    fun onPlayerReady() = resumePlaybackIfNeeded()

    /**
     * 显示直播推广
     */
    private fun showPushProduct(bean: PushProductBean) {
        // Removing the pending expiry first restarts the 60 s window on every push. For example,
        // pushes at 0 s and 40 s clear at 100 s, not at 60 s.
        handler.removeMessages(16)
        vmUiEvent.productLiveData.value = bean
        handler.sendEmptyMessageDelayed(16, 60000)
    }

    /**
     * 直播结束
     */
    private fun handleLiveEnd() {
        // A live-end signal refreshes only the plan status for the current user. The result
        // reaches the LivePlanStatusObserver registered in onCreate.
        val userId = UserSession.currentUser.userId
        vmLivePlan.loadLivePlanStatusOnly(userId, livePlanId)
    }

    /**
     * 直播开始
     */
    private fun handleLiveStart() {
        // A live-start signal reloads the status through loadLivePlanStatus. It then broadcasts
        // action_live_plan_change_status with the plan id to in-process receivers.
        val userId = UserSession.currentUser.userId
        vmLivePlan.loadLivePlanStatus(userId, livePlanId)
        val time =
            Intent().setAction("action_live_plan_change_status").apply { putExtra("key_live_plan_id", livePlanId) }
        LocalBroadcastManager.getInstance(this).sendBroadcast(time)
    }

    // ---------------------------- room operation ----------------------------

    /**
     * 显示老师二维码
     */
    fun showTeacherQrCode(status: LivePlanStatusResp) {
            status.extra?.wechatId
            // The dialog receives the active QR code url, and showLiveData becomes true when the
            // dialog is dismissed.
            val qrUrl = status.extra?.activeQrCode ?: ""
            ContactTeacherDialog().apply {
                arguments = Bundle().apply {
                    putString("key_teacher_wx_qr_url", qrUrl)
                }
                onDismissListener = DialogInterface.OnDismissListener {
                    vmUiEvent.showLiveData.value = true
                }
            }.showSafely(supportFragmentManager)
    }

    /**
     * 退出直播间
     */
    fun exitRoom() {
        // The checks below run in order and the first match decides: not playing, float play
        // switched off, permission missing inside the reject period, permission missing,
        // permission granted.
        var state = playerBinder?.reference?.get()?.controller?.state
        if (state != PlayState.PLAYING) {
            // 非播放状态 - 退出
            stopPlayerService()
            finish()
            return
        }

        // Float play is on by default; only an explicit false stored under this key disables it.
        val enabled =
            MmkvStore.getMmkv().getBoolean("key_allow_float_window_play", true)
        if (enabled.not()) {
            // 开关关闭，退出
            stopPlayerService()
            finish()
            return
        }

        val expireTime = MmkvStore.getMmkv()
            .getLong("key_reject_float_window_expire", 0)
        // While the current time is before the stored expiry, a missing permission closes the room
        // without asking. With a stored 0 or a past expiry, the dialog is shown instead.
        val avaliable = System.currentTimeMillis() < expireTime
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(this)
            } else {
                val manager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                try {
                    val fnc = AppOpsManager::class.java
                        .getDeclaredMethod(
                            "checkOp",
                            Integer.TYPE,
                            Integer.TYPE,
                            String::class.java
                        )
                    val uid = Binder.getCallingUid()
                    // 24: 悬浮窗权限对应的 op
                    val result = fnc.invoke(manager, 24, uid, packageName)
                    val mode = result as Int
                    // Only MODE_ALLOWED counts as granted; any other returned mode is treated as
                    // denied.
                    mode == AppOpsManager.MODE_ALLOWED
                } catch (e: java.lang.Exception) {
                    false
                }
            }

        if (permission.not() && avaliable) {
            // 关闭
            stopPlayerService()
            finish()
            return
        }

        // Without permission the activity stays open, and the dialog's OverlayPermissionAction
        // callback handles the user's choice.
        if (permission.not()) {
            val message = "开启悬浮播放功能，需要您在系统设置中手动开通系统权限。"
            val params = TipDialog.TipParams(
                message = message,
                title = "开启悬浮播放功能",
                negativeText = "暂不开启",
                positiveText = "开启"
            )
            val args = Bundle().apply { putSerializable("extra_params", params) }
            val dialog = TipDialog().apply { arguments = args }
            val callback = OverlayPermissionAction(this)
            dialog.setCallback(callback)
            val manager = supportFragmentManager
            dialog.showSafely(manager)
        } else {
            // With permission but no bound service, the room just finishes without an overlay.
            if (isServiceBound()) {
                // Set before the overlay is built so that onExit leaves the service running.
                floatWindowActive = true

                playerBinder?.withService {
                    val app = it.application
                    val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    it.layoutParams = WindowManager.LayoutParams().apply {
                        // TYPE_APPLICATION_OVERLAY is required for app overlays from API 26, and
                        // TYPE_PHONE is used below that. The flags let touches outside the window
                        // reach the windows behind it and keep key focus away from it.
                        type =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            } else {
                                WindowManager.LayoutParams.TYPE_PHONE
                            }
                        flags =
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL.or(
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            )
                        format = PixelFormat.TRANSLUCENT
                        gravity = Gravity.TOP or Gravity.START
                        // The size is the 182 × 102.5 dp video plus a 2 dp border on each side,
                        // giving 186 × 106.5 dp. toInt truncates it to whole pixels.
                        width = (
                                ViewUtils.dp(
                                    it,
                                    182f
                                ) + ViewUtils.dp(it, 2f) * 2
                                ).toInt()
                        height = (
                                ViewUtils.dp(
                                    it,
                                    102.5f
                                ) + ViewUtils.dp(it, 2f) * 2
                                ).toInt()
                    }
                    val params = it.layoutParams as WindowManager.LayoutParams
                    // The start position comes from FloatWindowSettings for this size.
                    // FloatWindowDragListener gets the same params and window manager so it can
                    // move the view.
                    val position = FloatWindowSettings.getFloatWindowPosition(params.width, params.height)
                    params.x = position.x
                    params.y = position.y
                    val view = FloatWindowVideoView(it)
                    it.floatView = view
                    val listener =
                        FloatWindowDragListener(it, params, windowManager, view)
                    view.listener = listener
                    windowManager.addView(view, params)

                    // The service's controller is re-pointed at the overlay's player view, so
                    // playback continues there after this activity's view is gone.
                    val controller = it.controller
                    val playerView = view.playerView
                    controller.view = playerView
                    controller.player.setPlayerView(playerView)
                }

                // The binder is dropped and the connection unbound without stopping the service,
                // so the service keeps playing while the activity finishes.
                playerBinder?.connection = null
                playerBinder = null
                applicationContext.unbindService(serviceConnection)
            }
            finish()
        }
    }

    // ---------------------------- tim operation ----------------------------

    /**
     * 添加聊天消息
     */
    fun addChatMessage(command: RoomChatBean) {
        // Batches chat. The first message while IDLE switches to COLLECT and schedules
        // ChatSplitDispatch after 300 ms; messages during COLLECT are only queued; in any other
        // state the message is dropped. For example, messages at 0, 100 and 250 ms share one queue
        // dispatched at about 300 ms.
        when (chatSplitter.state) {
            RoomChatSplitter.SplitState.COLLECT -> Unit
            RoomChatSplitter.SplitState.IDLE -> chatSplitter.run {
                state = RoomChatSplitter.SplitState.COLLECT
                handler.postDelayed(ChatSplitDispatch(this), 300)
            }
            else -> return
        }
        // 消息加入队列，稍后分发
        chatSplitter.pendingChats.add(command)
    }

    // ---------------------------- service & ui ----------------------------

    /**
     * 服务绑定监听
     */
    @JvmField val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            ViewUtils.logDebug(this, "==>Service : onServiceConnected")
            // Only LivePlayerService connections are handled. The binder is stored before the
            // room-info check, so a connection that arrives before room info has loaded is kept
            // but gets no view, event handler or quality list.
            if (name.className == LivePlayerService::class.java.name) {
                val binder = service as LivePlayerService.ServiceBinder
                playerBinder = binder

                val response = vmLivePlan.liveRoomInfo.value ?: return
                val view = binding.videoView.getPlayerView()
                // The activity's player view is attached first; PlayerEventHandler then receives
                // the service's events.
                binder.withService {
                    val controller = it.controller
                    controller.view = view
                    controller.player.setPlayerView(view)
                }
                binder.connection = PlayerEventHandler(this@LiveRoomActivity)

                // The quality list is built from the room's pull urls and published to
                // courseListLiveData, which the QualitySelectListener(0) registered in onCreate
                // observes.
                val urls = response.baseInfo?.pullUrls
                val beans = LiveRoomUtil.buildQualityList(urls)
                vmLiveEvent.courseListLiveData.value = beans.toList()
                showMessage("==> 直播清晰度列表 : ${beans.joinToString(separator = "-") { it.name }}")
            }
        }

        // The system calls this when the service's process ends unexpectedly; only the binder
        // reference is dropped.
        override fun onServiceDisconnected(name: ComponentName) {
            ViewUtils.logDebug(this, "==>Service : onServiceDisconnected")
            if (name.className == LivePlayerService::class.java.name) {
                playerBinder = null
            }
        }
    }

    /**
     * 停止服务
     */
    fun stopPlayerService() {
        // Clearing the event handler before unbinding stops service callbacks into this activity.
        // The service is then stopped, because a started service that is also bound keeps running
        // until it is both stopped and unbound. stopService runs even when nothing is bound.
        if (isServiceBound()) {
            playerBinder?.connection = null
            playerBinder = null
            applicationContext.unbindService(serviceConnection)
        }
        val intent = Intent(applicationContext, LivePlayerService::class.java)
        applicationContext.stopService(intent)
    }

    /**
     * Reflects only whether a binder reference is held.
     */
    fun isServiceBound(): Boolean = playerBinder != null

    // ---------------------------- tim listener ----------------------------

    /**
     * 群组监听
     */
    val groupListener = object : V2TIMGroupListener() {
        // Each entering member becomes a type 3 chat entry. A blank nickname is replaced by 用户
        // plus the last six characters of the user id, so an id of u1234567890 gives 用户567890; ids
        // of six or fewer characters are used whole.
        override fun onMemberEnter(groupID: String, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            super.onMemberEnter(groupID, memberList)
            memberList?.forEach {
                var name = it.nickName
                val userId = it.userID
                if (name.isNullOrBlank()) {
                    val len = userId.length
                    val id = if (len > 6) userId.substring(len - 6, len) else userId
                    name = "用户$id"
                }
                val command = RoomChatBean(
                    userId = it.userID,
                    nickName = name,
                    faceUrl = it.faceUrl,
                    type = 3
                )
                addChatMessage(command)
            }
        }
    }

    /**
     * 消息监听
     */
    val msgListener = object : V2TIMSimpleMsgListener() {
        @SuppressLint("SetTextI18n")
        override fun onRecvGroupCustomMessage(
            msgID: String,
            groupID: String,
            sender: V2TIMGroupMemberInfo,
            customData: ByteArray
        ) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
            // Uses the same nickname fallback as member entry.
            var name = sender.nickName
            val userId = sender.userID
            if (name.isNullOrBlank()) {
                val len = userId.length
                val id = if (len > 6) userId.substring(len - 6, len) else userId
                name = "用户$id"
            }
            val faceUrl = sender.faceUrl
            // 消息内容
            val content = String(customData)
            val jsonEncoder: Gson = MmkvStore.getGson()
            showMessage("==> 接收群组指令 : $content")
            try {
                // The command field selects the handling; a missing or unknown command is ignored.
                val type = JSONObject(content).optString("command")
                val command = when (type) {
                    "pushProduct" -> {
                        val bean = jsonEncoder.decode(content, PushProductCommand::class.java)
                        val product = bean.shopInfo
                        // A push without shopInfo is ignored and leaves any current product and
                        // its timer alone.
                        if (product != null) {
                            showPushProduct(product)
                        }
                        return
                    }
                    "likeCount" -> {
                        val bean = jsonEncoder.decode(content, LikeCountCommand::class.java)
                        vmUiEvent.setLikeCount(bean.count)
                        return
                    }
                    "buy" -> {
                        val bean = jsonEncoder.decode(content, Command::class.java)
                        val data = RoomChatBean(
                            userId = userId,
                            nickName = name,
                            faceUrl = faceUrl,
                            type = 6
                        )
                        data.command = bean
                        data
                    }
                    "share" -> {
                        val bean = jsonEncoder.decode(content, Command::class.java)
                        val data = RoomChatBean(
                            userId = userId,
                            nickName = name,
                            faceUrl = faceUrl,
                            type = 4
                        )
                        data.command = bean
                        data
                    }
                    "liveEnd" -> {
                        handleLiveEnd()
                        return
                    }
                    "comment" -> {
                        val bean = jsonEncoder.decode(content, GoCommentCommand::class.java)
                        val data = RoomChatBean(
                            userId = userId,
                            nickName = name,
                            faceUrl = faceUrl,
                            type = 5
                        )
                        data.command = bean
                        data
                    }
                    "liveStart" -> {
                        handleLiveStart()
                        return
                    }
                    "liveRoomInfo" -> {
                        val bean = jsonEncoder.decode(content, RoomInfoCommand::class.java)
                        val info = bean.liveRoomInfo
                        if (info != null) {
                            vmUiEvent.roomInfoLiveData.value = info
                        }
                        return
                    }
                    "liveRoomProductCount" -> {
                        val bean = jsonEncoder.decode(content, RoomProductCountCommand::class.java)
                        // The count from the group is written straight into counter, which
                        // ViewerCountObserver observes.
                        vmLivePlan.counter.value = bean.count
                        return
                    }
                    else -> return
                }
                addChatMessage(command)
            } catch (error: java.lang.Exception) {
                error.printStackTrace()
                showMessage("==> 解析群组指令失败 : $content")
            }
        }

        override fun onRecvGroupTextMessage(
            msgID: String,
            groupID: String,
            sender: V2TIMGroupMemberInfo,
            text: String
        ) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text)

            showMessage("==> 接收群组文本 : $text")

            // Text messages use the same nickname fallback and become type 2 chat entries carrying
            // the text, batched through addChatMessage.
            var name = sender.nickName
            val userId = sender.userID
            if (name.isNullOrBlank()) {
                val len = userId.length
                val id = if (len > 6) userId.substring(len - 6, len) else userId
                name = "用户$id"
            }
            val command = RoomChatBean(
                userId = userId,
                nickName = name,
                faceUrl = sender.faceUrl,
                chat = text,
                type = 2
            )
            addChatMessage(command)
        }
    }
}

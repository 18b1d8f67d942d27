/*
 * Foreground service that owns the live player, the floating window's view and layout parameters,
 * and a repeating watch-time report. onCreate registers for two local broadcasts, posts the
 * foreground notification and builds the LivePlayer, so controller exists for everything called
 * later; onStartCommand then supplies the plan and room ids. Either broadcast closes the floating
 * window, which saves its position, removes it and stops the service. onDestroy stops the report
 * loop and unhooks the player. Bound clients get a binder that reaches the service only through a
 * weak reference.
 */
package com.renberia.gysh.ui.liveroom

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.MmkvStore
import app.file.ApplicationHolder
import app.file.TencentImManager
import app.live.room.handler.PlayerCallbackAdapter
import app.player.model.PlayState
import app.listener.ExtendedListener
import media.model.player.LivePlayer
import app.util.ViewUtils
import com.renberia.gysh.bean.Command
import com.renberia.gysh.bean.TimeStatisticsCommand
import com.renberia.gysh.R
import java.lang.ref.WeakReference

class LivePlayerService: Service() {

    /**
     * Clients can hold the binder after the service is gone, so it keeps only a weak reference,
     * and withService skips the block once the service has been collected.
     */
    class ServiceBinder(service: LivePlayerService) : Binder() {
        @JvmField var connection: ExtendedListener? = null
        val reference = WeakReference(service)
        fun withService(block: (LivePlayerService) -> Unit) {
            reference.get()?.let(block)
        }
    }

    @JvmField var livePlanId = 0L
    private var liveRoomId = ""
    var floatView: FloatWindowVideoView? = null  // 悬浮窗视图
    var layoutParams: WindowManager.LayoutParams? = null  // 悬浮窗布局参数
    private val receiver = LivePlayerReceiver(this)
    @JvmField val binder = ServiceBinder(this)
    lateinit var controller: LivePlayer

    companion object {
        @JvmStatic fun getController(service: LivePlayerService) = service.controller
        /**
         * The position is saved only when both layout params and a view exist. The view is removed
         * from the window manager before stopSelf, which ends the started state, so the service is
         * destroyed once no client is still bound.
         */
        @JvmStatic fun closeFloatWindow(service: LivePlayerService) {
            with (service) {
                layoutParams?.let {
                    if (floatView != null) {
                        val currX = it.x
                        val currY = it.y
                        val mmkv = MmkvStore.getMmkv()
                        mmkv.encode("key_location_x", currX)
                        mmkv.encode("key_location_y", currY)
                    }
                }
                val windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                if (floatView != null) {
                    windowManager.removeView(floatView)
                    floatView = null
                }
                stopSelf()
            }
        }
    }

    // 定时上报直播观看时长
    @JvmField val statisticsHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 16) {
                // 直播时间统计
                if (controller.state == PlayState.PLAYING) {
                    // Empty until onStartCommand receives a room id, and it stays empty if the
                    // intent carries none, so no report is sent in that case.
                    if (liveRoomId.isNotEmpty()) {
                        log("==> 直播观看时长统计成功")
                        val command: Command = TimeStatisticsCommand("timeStatistics", liveRoomId)
                        TencentImManager.sendC2cMessage("adminBot", command.toJson())
                    }
                }
                // Reschedules every 15 * 60 * 1000 = 900000 ms whatever the play state. Once a
                // first message with what 16 reaches this handler, the check keeps repeating until
                // onDestroy removes pending messages.
                statisticsHandler.sendEmptyMessageDelayed(16, 15 * 60 * 1000L)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        log("==>Service : onCreate")
        val filter = IntentFilter().apply {
            addAction("action_go_to_live_room")
            addAction("action_close_float_window")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
        // =======通知========
        // 如果 Android API 级别大于等于 26
        val notificationChannelId = "foreground-service-channel"
        // Channels exist only from API 26, where the builder below must also be given this channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = (ApplicationHolder.applicationDelegate.value as Context).getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val notificationChannelName = "foreground-service-notification"
            val notificationPriority = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(notificationChannelId, notificationChannelName, notificationPriority).apply {
                enableLights(false)  // 关闭此频道的呼吸灯
                description = "The foreground service is currently running"  // 设置描述
                enableVibration(false)  // 关闭振动
            }
            // 创建频道
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // 创建通知
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(this, notificationChannelId)
        else Notification.Builder(this)
        builder.setSmallIcon(2131558400)  // 设置通知图标
            .setContentTitle(getString(R.string.app_name))  // 标题
            .setContentText("直播服务正在运行中")
        // Notification id 16 must be non-zero for startForeground. The notification stays until
        // stopForeground(true) in onDestroy removes it.
        startForeground(16, builder.build())  // 启动前台服务
        controller = LivePlayer(this)
        controller.listener = PlayerCallbackAdapter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        log("==>Service : onDestroy")
        // Drops the pending report so the self-rescheduling loop ends with the service.
        statisticsHandler.removeCallbacksAndMessages(null)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        stopForeground(true)
        // controller is lateinit, so this relies on onCreate having finished. The clears after
        // stop leave the player with no path back to this service's listener or views.
        controller.stop()
        controller.listener = null
        controller.view = null
        controller.player.setPlayerView(null)
        controller.player.setPlayListener(null)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        log("==>Service : onUnbind")
        binder.connection = null
        return super.onUnbind(intent)
    }

    override fun onBind(intent: Intent): IBinder? {
        log("==>Service : onBind")
        return binder
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        log("==>Service : onStartCommand")
        livePlanId = intent.getLongExtra("key_live_plan_id", 0L)
        liveRoomId = intent.getStringExtra("key_live_room_id") ?: ""
        // If the process is killed, the service is not restarted unless new start intents are
        // pending, so onStartCommand is not re-run with a null intent.
        return START_NOT_STICKY
    }

    class LivePlayerReceiver(service: LivePlayerService) : BroadcastReceiver() {
        private val serviceRef = WeakReference(service)
        override fun onReceive(context: Context, intent: Intent) {
            // Both actions call closeFloatWindow. The weak reference keeps the registration from
            // holding the service, and a broadcast that arrives after the service has been
            // collected does nothing.
            when (intent.action) {
                "action_go_to_live_room" -> {
                    val serviceImpl = serviceRef.get()
                    if (serviceImpl != null) closeFloatWindow(serviceImpl)
                }
                "action_close_float_window" -> {
                    val serviceImpl = serviceRef.get()
                    if (serviceImpl != null) closeFloatWindow(serviceImpl)
                }
            }
        }
    }

    private fun log(content: String) {
        ViewUtils.printLog(this, content, "LivePlayerService")
    }
}

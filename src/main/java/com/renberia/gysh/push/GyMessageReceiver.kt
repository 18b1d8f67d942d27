/*
 * Receives push-SDK callbacks. It logs incoming notifications, and when a notification is opened
 * or clicked with no action it relaunches MainActivity in a fresh task, passing the notification's
 * raw extra string. Both click paths go through openMainActivity, so MainActivity gets the same
 * extras whichever callback fired. The message, in-app, removed callbacks have empty bodies.
 */
package com.renberia.gysh.push

import android.content.Context
import android.content.Intent

import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.renberia.gysh.ui.main.MainActivity

import app.util.ViewUtils

class GyMessageReceiver : MessageReceiver() {

    /**
     * Logs through ViewUtils, with this receiver as the source.
     */
    private fun L(msg: String) = ViewUtils.log(this, msg)

    /**
     * 收到通知时，会调用本回调。
     */
    override fun onNotification(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: Map<String?, String?>?
    ) {
        // The let block yields Unit, which is non-null, so the empty-message log runs only when
        // extraMap itself is null. An empty but non-null map logs nothing here.
        extraMap?.let {
            for (set in extraMap.entries) {
                L(
                    "@Get diy param : Key=" + set.key + " , Value=" + set.value
                )
            }
        } ?: L("@收到通知 && 自定义消息为空")
        L("收到一条推送通知 ： ${title} , summary:${summary}")
    }

    /**
     * 收到透传消息时，会调用本回调。
     */
    override fun onMessage(context: Context?, cPushMessage: CPushMessage?) {
    }

    /**
     * 点击通知打开应用时，会调用本回调。
     */
    override fun onNotificationOpened(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?,
    ) {
        L("onNotificationOpened ：  : ${title} : ${summary} : ${extraMap}")
        openMainActivity(context, extraMap)
    }

    /**
     * 应用本地收到通知的回调。
     */
    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: Map<String?, String?>?,
        openType: Int,
        openActivity: String?,
        openUrl: String?,
    ) {
    }

    /**
     * 通知被删除的回调。
     */
    override fun onNotificationRemoved(context: Context?, messageId: String?) {
    }

    /**
     * 点击通知并且不跳转时，会调用本回调。
     */
    override fun onNotificationClickedWithNoAction(
        context: Context?,
        title: String?,
        summary: String?,
        extraMap: String?,
    ) {
        L("onNotificationClickedWithNoAction ：  : ${title} : ${summary} : ${extraMap}")
        openMainActivity(context, extraMap)
    }

    private fun openMainActivity(
        context: Context?,
        extraParamsStr: String?
    ) {
        // A null context skips the launch without any log.
        context?.let {
            val intent = Intent(it, MainActivity::class.java).apply {
                // MainActivity receives extra_from_type 1 and the unparsed extras string, which
                // may be null.
                putExtra("extra_from_type", 1)
                putExtra("extra_params_str", extraParamsStr)
                // NEW_TASK is required to start an activity from a receiver's non-activity
                // context. CLEAR_TASK only works alongside it and drops any existing task, so
                // MainActivity becomes the task's root.
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }

            it.startActivity(intent)
        }
    }
}

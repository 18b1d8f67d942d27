/*
 * Copies text to the clipboard and starts WeChat through a task posted on the main looper, and
 * also exposes a WeChatShare built from the same context. The handler is shared by the launch path
 * and a lifecycle observer that is registered at construction. When the owner is destroyed, any
 * launch task that has not yet run is dropped.
 */
package com.renberia.gysh.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import app.file.WeChatShare
import app.wechat.WechatLaunchTask
import android.content.ClipData
import android.content.ClipboardManager

class WechatHelper(
    private val context: Context,
    owner: LifecycleOwner,
) {
    @JvmField
    val weChatShare = WeChatShare(context)

    /** The room reads the same share helper under this name. */
    val api: WeChatShare get() = weChatShare
    private val handler = Handler(Looper.getMainLooper())

    init {
        // 将传入的 owner 转换为 ComponentActivity 并注册观察者，在 b 回调时清除 handler 中的消息
        (owner as ComponentActivity).lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                // Null removes every pending callback and message on this handler, including
                // queued launch tasks.
                handler.removeCallbacksAndMessages(null)
            }

            // 其余回调交由默认实现处理
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }
        })
    }

    /**
     * Copies the text (when given) to the clipboard, then opens WeChat on the main thread.
     */
    fun copyAndOpenWeChat(text: String?) {
        if (text != null) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip is set synchronously, before the launch is posted, so it is already on the
            // clipboard when the task runs; null text leaves the clipboard untouched.
            clipboard.setPrimaryClip(ClipData.newPlainText("wechat", text))
        }
        handler.post(WechatLaunchTask(this))
    }
}

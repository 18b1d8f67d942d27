package com.renberia.gysh.helper

import a1.p.d
import a1.p.e
import a1.p.n
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import app.file.WeChatShare

class WechatHelper(
    private val context: Context,
    owner: n,
) {
    private val api = WeChatShare(context)
    private val handler = Handler(Looper.getMainLooper())

    init {
        // 将传入的 owner 转换为 ComponentActivity 并注册观察者，在 b 回调时清除 handler 中的消息
        (owner as ComponentActivity).c_3.a(object : e {

            // Pending posts on the main-thread handler are dropped in b so none run after the
            // owner is gone.
            override fun b(owner: n) {
                handler.removeCallbacksAndMessages(null)
            }

            // 其余回调交由默认实现处理
            override fun a(owner: n) {
                d.c(this, owner)
            }

            override fun c(owner: n) {
                d.a(this, owner)
            }

            override fun e(owner: n) {
                d.b(this, owner)
            }

            override fun f(owner: n) {
                d.d(this, owner)
            }

            override fun g(owner: n) {
                d.e(this, owner)
            }
        })
    }

}

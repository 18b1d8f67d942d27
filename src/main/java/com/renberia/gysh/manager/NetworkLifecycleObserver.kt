package com.renberia.gysh.manager

import a1.p.d
import a1.p.e
import a1.p.n
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build

class NetworkLifecycleObserver(private val manager: NetworkManager) : e {
    // 尚未注册时注册网络状态监听
    override fun a(owner: n) {
        if (!manager.registered) {
            // The type is reset to NONE before registering, so the first callback that reports a
            // link always notifies.
            manager.networkType = NetworkManager.NetworkType.NONE
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                // The receiver and callback are lazy singletons, so the same instance is later
                // passed to unregister.
                manager.context.registerReceiver(manager.receiver, filter)
            } else {
                val request = NetworkRequest.Builder().build()
                manager.getConnectivityManager().registerNetworkCallback(request, manager.callback)
            }
            manager.registered = true
        }
    }

    // 注销网络状态监听并清除待发送的回调
    override fun b(owner: n) {
        // b unregisters unconditionally; calling it without a prior a on the same manager would
        // unregister something never registered.
        manager.registered = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            manager.context.unregisterReceiver(manager.receiver)
        } else {
            manager.getConnectivityManager().unregisterNetworkCallback(manager.callback)
        }
        // Dropping queued posts keeps late type changes from reaching the listener after
        // unregistering.
        manager.handler.removeCallbacksAndMessages(null)
    }

    // 其余回调交由默认实现处理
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
}

/*
 * Binds network monitoring to a lifecycle. On create it registers the manager's broadcast receiver
 * below API 23 or its network callback on API 23 and later. On destroy it removes that
 * registration and clears listener posts still pending. The manager's registered flag is the
 * shared state that stops onCreate from registering twice.
 */
package com.renberia.gysh.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build

class NetworkLifecycleObserver(private val manager: NetworkManager) : DefaultLifecycleObserver {
    // 尚未注册时注册网络状态监听
    override fun onCreate(owner: LifecycleOwner) {
        if (!manager.registered) {
            // Reset directly rather than through setNetworkType, so the listener hears nothing
            // now; the first real change afterwards, e.g. NONE to WIFI, is reported.
            manager.networkType = NetworkManager.NetworkType.NONE
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                manager.context.registerReceiver(manager.receiver, filter)
            } else {
                val request = NetworkRequest.Builder().build()
                manager.getConnectivityManager().registerNetworkCallback(request, manager.callback)
            }
            manager.registered = true
        }
    }

    // 注销网络状态监听并清除待发送的回调
    override fun onDestroy(owner: LifecycleOwner) {
        manager.registered = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Uses the same API split as onCreate, so the object removed is the one that was
            // registered.
            manager.context.unregisterReceiver(manager.receiver)
        } else {
            manager.getConnectivityManager().unregisterNetworkCallback(manager.callback)
        }
        // Drops listener notifications that setNetworkType posted but the main thread has not yet
        // delivered.
        manager.handler.removeCallbacksAndMessages(null)
    }

    // 其余回调交由默认实现处理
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
}

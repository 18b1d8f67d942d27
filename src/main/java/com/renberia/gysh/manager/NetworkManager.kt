/*
 * Tracks whether the device is on Wi-Fi, mobile data, an unclassified connection or none, and
 * reports each change to a single listener on the main thread. Below API 23 a connectivity
 * broadcast receiver recomputes the type from NetworkInfo. From API 23 a NetworkCallback keeps a
 * set of live networks and recomputes the type from their capabilities. Both paths go through
 * setNetworkType. Registration and teardown are done by NetworkLifecycleObserver, which
 * bindLifecycleOwner attaches.
 */
package com.renberia.gysh.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner

class NetworkManager(val context: Context) {

    // 缓存 ConnectivityManager
    private val connectivityLazy = lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    // 提供 ConnectivityManager 访问
    fun getConnectivityManager(): ConnectivityManager = connectivityLazy.value

    /** Listens for network changes while the owner lives: registered on create, dropped on destroy. */
    fun bindLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(NetworkLifecycleObserver(this))
    }

    // 网络状态变化监听器
    // 当网络状态类型（WIFI/移动网络/无网络 等）发生变化时回调
    fun interface NetworkTypeListener {
        fun onNetworkTypeChanged(newType: NetworkType)
    }

    // 定义一个扩展函数来设置网络状态类型，类型变化时在主线程通知监听器
    fun NetworkManager.setNetworkType(value: NetworkType) {
        // Only a real change is stored and posted: WIFI followed by WIFI posts once, WIFI then
        // NONE posts twice. The listener is read when the post runs, so a listener swapped in
        // between is the one called.
        if (value != networkType) {
            networkType = value
            handler.post { listener?.onNetworkTypeChanged(value) }
        }
    }

    // 当前网络类型
    var networkType = NetworkType.NONE

    // 主线程 Handler，用于在主线程回调监听器
    val handler = Handler(Looper.getMainLooper())

    // 当前注册的监听器
    @JvmField
    var listener: NetworkTypeListener? = null

    // 是否已经注册监听
    var registered = false

    // 网络状态枚举
    enum class NetworkType {
        WIFI, MOBILE, UNKNOWN, NONE
    }

    // 广播接收器（API < 23 使用）
    private val receiverLazy = lazy { NetworkBroadcastReceiver() }
    val receiver: NetworkBroadcastReceiver
        get() = receiverLazy.value

    inner class NetworkBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing NetworkInfo becomes UNKNOWN state, which never equals CONNECTED below.
            val wifiState = getConnectivityManager().getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state ?: NetworkInfo.State.UNKNOWN
            val dataState = getConnectivityManager().getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state ?: NetworkInfo.State.UNKNOWN
            // Order matters: connected Wi-Fi beats connected mobile. If neither reports CONNECTED,
            // the active network still yields UNKNOWN when it is a Wi-Fi or cellular one, else
            // NONE.
            val newType = when {
                wifiState == NetworkInfo.State.CONNECTED -> NetworkType.WIFI
                dataState == NetworkInfo.State.CONNECTED -> NetworkType.MOBILE
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                    val networkInfo = getConnectivityManager().activeNetworkInfo
                    val isWifiOrCellular = networkInfo?.let {
                        (it.type == ConnectivityManager.TYPE_WIFI || it.type == ConnectivityManager.TYPE_MOBILE)
                    } ?: false
                    if (networkInfo?.isConnected == true && isWifiOrCellular) NetworkType.UNKNOWN else NetworkType.NONE
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    val activeNetwork: Network? = getConnectivityManager().activeNetwork
                    val caps = activeNetwork?.let { getConnectivityManager().getNetworkCapabilities(it) }
                    val isWifiOrCellular = caps?.let {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || it.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI)
                    } ?: false
                    if (isWifiOrCellular) NetworkType.UNKNOWN else NetworkType.NONE
                }
                else -> NetworkType.NONE
            }
            setNetworkType(newType)
        }
    }

    // ConnectivityManager.NetworkCallback（API >= 23 使用）
    private val callbackLazy = lazy { NetworkChangeCallback() }
    val callback: NetworkChangeCallback
        get() = callbackLazy.value

    inner class NetworkChangeCallback : ConnectivityManager.NetworkCallback() {
        // 用于记录所有活动网络
        val activeNetworks = mutableSetOf<Network>()

        // 根据已记录的活动网络判断网络类型
        private fun refreshNetworkType() {
            // Capabilities are fetched again per network, and null capabilities count as neither
            // transport. Wi-Fi wins: {wifi, cellular} gives WIFI, {cellular} gives MOBILE, and an
            // empty set gives NONE.
            val hasWifi = activeNetworks.any { network ->
                getConnectivityManager().getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            }
            val hasCellular = activeNetworks.any { network ->
                getConnectivityManager().getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
            }
            setNetworkType(when {
                hasWifi -> NetworkType.WIFI
                hasCellular -> NetworkType.MOBILE
                else -> NetworkType.NONE
            })
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            activeNetworks.add(network)
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            refreshNetworkType()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            activeNetworks.remove(network)
            refreshNetworkType()
        }
    }
}

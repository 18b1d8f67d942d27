/*
 * Turns local broadcasts about a live plan's status into calls to the given callback, for as long
 * as the lifecycle it observes lives. The receiver is registered with LocalBroadcastManager on
 * ON_CREATE and unregistered on ON_DESTROY, so the observer has to be added to a lifecycle before
 * that lifecycle is created.
 */
package com.renberia.gysh.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class LiveStateChangeObserver(private val context: Context, private val changeAction: (planId: Long) -> Unit) : LifecycleObserver {
    private val liveStateChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                val planId = intent.getLongExtra("key_live_plan_id", -1L)
                // A missing extra reads as -1 and is dropped, so only plan ids of 0 and above
                // reach changeAction.
                if (planId > -1){
                    changeAction.invoke(planId)
                }
            }
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun addLiveStateUpdate(){
        LocalBroadcastManager.getInstance(context).registerReceiver(liveStateChangeReceiver, IntentFilter("action_live_plan_change_status"))
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun removeLiveStateUpdate(){
        LocalBroadcastManager.getInstance(context).unregisterReceiver(liveStateChangeReceiver)
    }
}

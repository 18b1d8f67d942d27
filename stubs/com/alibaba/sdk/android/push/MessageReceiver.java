package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Aliyun push's MessageReceiver (the push SDK is not served): turns the push
 * broadcasts into the callbacks the app overrides.
 */
public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_RECEIVED = "com.alibaba.push2.action.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.alibaba.push2.action.NOTIFICATION_CLICKED_WITH_NO_ACTION";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";
    public static final String ACTION_MESSAGE_RECEIVED = "com.alibaba.push2.action.MESSAGE_RECEIVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extra = intent.getStringExtra("extraMap");
        String action = String.valueOf(intent.getAction());
        if (action.equals(ACTION_NOTIFICATION_RECEIVED)) {
            Map<String, String> extraMap = new HashMap<>();
            if (extra != null) extraMap.put("extraMap", extra);
            // The whole extras string arrives under one extraMap key, whereas the Aliyun SDK gives
            // each extra parameter its own key.
            onNotification(context, title, summary, extraMap);
        } else if (action.equals(ACTION_NOTIFICATION_OPENED)) {
            onNotificationOpened(context, title, summary, extra);
        } else if (action.equals(ACTION_NOTIFICATION_CLICKED)) {
            onNotificationClickedWithNoAction(context, title, summary, extra);
        } else if (action.equals(ACTION_NOTIFICATION_REMOVED)) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        } else if (action.equals(ACTION_MESSAGE_RECEIVED)) {
            onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title, summary));
        }
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }
}

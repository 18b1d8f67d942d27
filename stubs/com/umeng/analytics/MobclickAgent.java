package com.umeng.analytics;

import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

/**
 * Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common, whose classes fail bytecode
 * verification under Robolectric): page views are logged once UMConfigure.init ran.
 */
public class MobclickAgent {
    public static void onPageStart(String viewName) {
        if (UMConfigure.getInitStatus()) Log.d("MobclickAgent", "page start " + viewName);
    }

    public static void onPageEnd(String viewName) {
        if (UMConfigure.getInitStatus()) Log.d("MobclickAgent", "page end " + viewName);
    }

    public static void onEvent(android.content.Context context, String eventId, java.util.Map<String, String> attributes) {
        // Events are only logged here; Umeng's agent records and uploads them.
        if (UMConfigure.getInitStatus()) Log.d("MobclickAgent", "event " + eventId + " " + attributes);
    }
}

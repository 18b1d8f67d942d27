package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Tencent IM v2's manager (com.tencent.imsdk.v2; the SDK is native): an in-process
 * service keeping the SDK and login state and the groups joined.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** The real SDK's codes for "SDK not initialized", "not logged in" and "not a group member". */
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private final Set<String> joinedGroups = new HashSet<>();
    private boolean initialized;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        initialized = sdkAppID > 0;
        return initialized;
    }

    public synchronized void addIMSDKListener(V2TIMSDKListener listener) {
        if (!sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (this) {
            if (!initialized) {
                callback.onError(ERR_SDK_NOT_INITIALIZED, "sdk not init");
                return;
            }
            if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
                callback.onError(70001, "invalid userID or userSig");
                return;
            }
            loginUser = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
        }
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
            joinedGroups.clear();
        }
        if (callback != null) callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        boolean removed;
        synchronized (this) {
            removed = joinedGroups.remove(groupID);
        }
        if (removed) {
            callback.onSuccess();
        } else {
            callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
        }
    }

    public V2TIMMessage sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message;
        synchronized (this) {
            if (loginStatus != V2TIM_STATUS_LOGINED) {
                callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            message = new V2TIMMessage(loginUser, userID, customData);
        }
        callback.onSuccess(message);
        return message;
    }
}

package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Tencent IM v2's manager (com.tencent.imsdk.v2; the SDK is native): an in-process
 * chat service. Every manager is one client session (getInstance() is the app's); the groups, their
 * members and mute state are shared by all sessions, and a message sent to a group
 * is delivered to the listeners of its other members.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    /** The real SDK's codes for "SDK not initialized", "not logged in", "not a group member" and "muted". */
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_GROUP_MUTED = 10017;

    /** One group of the service: members by user id and mute end times (ms). */
    static final class Group {
        final Map<String, V2TIMManager> members = new LinkedHashMap<>();
        final Map<String, Long> mutedUntil = new LinkedHashMap<>();
    }

    private static final Map<String, Group> GROUPS = new LinkedHashMap<>();
    private static long nextMsgId;
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new ArrayList<>();
    private V2TIMGroupListener groupListener;
    private final Set<String> joinedGroups = new LinkedHashSet<>();
    private boolean initialized;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;
    private V2TIMGroupMemberInfo selfInfo;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // Context and config are unused and no connection is made, so only a positive sdkAppID
        // counts; the SDK listeners added below are never called here, so onConnecting and
        // onConnectSuccess never fire as they do with the SDK.
        initialized = sdkAppID > 0;
        return initialized;
    }

    public synchronized void addIMSDKListener(V2TIMSDKListener listener) {
        if (!sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public synchronized void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) msgListeners.add(listener);
    }

    public synchronized void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /**
     * Any non-empty userSig is accepted without the SDK's check against the app's key, and the
     * status goes straight to logged in, never through V2TIM_STATUS_LOGINING.
     */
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
            selfInfo = new V2TIMGroupMemberInfo(userID, null, null);
            loginStatus = V2TIM_STATUS_LOGINED;
        }
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        synchronized (V2TIMManager.class) {
            for (String groupID : joinedGroups) {
                Group group = GROUPS.get(groupID);
                if (group != null) group.members.remove(loginUser);
            }
            joinedGroups.clear();
            loginUser = null;
            selfInfo = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
        }
        if (callback != null) callback.onSuccess();
    }

    /** Joins (and, like an audio-video chat room, creates on first join) the group; the other members hear of it. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        List<V2TIMManager> others;
        V2TIMGroupMemberInfo me;
        synchronized (V2TIMManager.class) {
            if (loginStatus != V2TIM_STATUS_LOGINED) {
                if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (groupID == null || groupID.isEmpty()) {
                if (callback != null) callback.onError(10015, "invalid group id");
                return;
            }
            Group group = GROUPS.get(groupID);
            if (group == null) {
                group = new Group();
                GROUPS.put(groupID, group);
            }
            others = new ArrayList<>(group.members.values());
            others.remove(this);
            group.members.put(loginUser, this);
            joinedGroups.add(groupID);
            me = selfInfo;
        }
        if (callback != null) callback.onSuccess();
        List<V2TIMGroupMemberInfo> entered = new ArrayList<>();
        entered.add(me);
        for (V2TIMManager other : others) {
            V2TIMGroupListener listener = other.groupListener;
            if (listener != null) listener.onMemberEnter(groupID, entered);
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        boolean removed;
        synchronized (V2TIMManager.class) {
            removed = joinedGroups.remove(groupID);
            Group group = GROUPS.get(groupID);
            if (removed && group != null) group.members.remove(loginUser);
        }
        if (callback == null) return;
        if (removed) {
            callback.onSuccess();
        } else {
            callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID);
        }
    }

    /** Mutes (seconds > 0) or unmutes (0) a member of the group, as the group's owner does. */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        // No owner or admin check is made, unlike the SDK: any session, even one outside the
        // group, can mute or unmute a member.
        synchronized (V2TIMManager.class) {
            Group group = GROUPS.get(groupID);
            if (group == null) {
                if (callback != null) callback.onError(ERR_NOT_GROUP_MEMBER, "no group " + groupID);
                return;
            }
            if (seconds > 0) {
                group.mutedUntil.put(userID, System.currentTimeMillis() + seconds * 1000L);
            } else {
                group.mutedUntil.remove(userID);
            }
        }
        if (callback != null) callback.onSuccess();
    }

    /**
     * The priority is ignored; every message goes to all other members.
     */
    public V2TIMMessage sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendToGroup(groupID, text, null, callback);
    }

    public V2TIMMessage sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendToGroup(groupID, null, customData, callback);
    }

    private V2TIMMessage sendToGroup(String groupID, String text, byte[] customData, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message;
        List<V2TIMManager> others;
        synchronized (V2TIMManager.class) {
            String error = null;
            int code = 0;
            Group group = GROUPS.get(groupID);
            if (loginStatus != V2TIM_STATUS_LOGINED) {
                code = ERR_SDK_NOT_LOGGED_IN;
                error = "not logged in";
            } else if (group == null || !group.members.containsKey(loginUser)) {
                code = ERR_NOT_GROUP_MEMBER;
                error = "not a member of group " + groupID;
            } else {
                Long until = group.mutedUntil.get(loginUser);
                if (until != null && until > System.currentTimeMillis()) {
                    code = ERR_GROUP_MUTED;
                    error = "muted in group " + groupID;
                }
            }
            if (error != null) {
                if (callback != null) callback.onError(code, error);
                return null;
            }
            message = new V2TIMMessage(nextMsgId(), selfInfo, groupID, null, text, customData);
            others = new ArrayList<>(group.members.values());
            others.remove(this);
        }
        if (callback != null) callback.onSuccess(message);
        for (V2TIMManager other : others) {
            other.deliver(message);
        }
        return message;
    }

    private void deliver(V2TIMMessage message) {
        List<V2TIMSimpleMsgListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(msgListeners);
        }
        for (V2TIMSimpleMsgListener listener : listeners) {
            if (message.getCustomData() != null) {
                listener.onRecvGroupCustomMessage(message.getMsgID(), message.getGroupID(), message.getSenderInfo(), message.getCustomData());
            } else {
                listener.onRecvGroupTextMessage(message.getMsgID(), message.getGroupID(), message.getSenderInfo(), message.getText());
            }
        }
    }

    /** Sends custom data to one user (no session of that user is served here, so none receives it). */
    public V2TIMMessage sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message;
        synchronized (this) {
            if (loginStatus != V2TIM_STATUS_LOGINED) {
                callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            message = new V2TIMMessage(nextMsgId(), selfInfo, null, userID, null, customData);
        }
        callback.onSuccess(message);
        return message;
    }

    private static synchronized String nextMsgId() {
        return String.valueOf(++nextMsgId);
    }
}

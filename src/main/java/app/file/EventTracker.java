/*
 * Sends a named analytics event through MobclickAgent with the current user's id and phone number
 * attached when they are non-empty. The Application passed to MobclickAgent comes from a lazily
 * resolved Koin lookup that is shared by every call.
 */
package app.file;

import android.app.Application;

import account.session.UserSession;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public final class EventTracker implements org.koin.core.component.KoinComponent {
    public static final EventTracker INSTANCE = new EventTracker();
    public static final kotlin.Lazy applicationDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new PrimaryApplicationLazy(INSTANCE, null, null));

    public final void trackEvent(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        String userId = UserSession.currentUser.getUserId();
        // An empty user id is left out of the map instead of being sent as an empty value.
        if (userId.length() > 0) {
            hashMap.put("user_id", userId);
        }
        String phoneNum = UserSession.currentUser.getPhoneNum();
        // A null phone number is treated like an empty one, so neither case adds the phone_num
        // key.
        if (phoneNum == null) {
            phoneNum = "";
        }
        if (phoneNum.length() > 0) {
            hashMap.put("phone_num", phoneNum);
        }
        // The first call resolves the Application from Koin under a lock, and later calls reuse
        // that value.
        MobclickAgent.onEvent((Application) applicationDelegate.getValue(), str, hashMap);
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}

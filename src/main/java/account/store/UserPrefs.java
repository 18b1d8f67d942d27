/*
 * Keeps the signed-in user's profile as separate preferences: id, phone number, nickname, avatar
 * URL, gender, birthday and location. All of them share the one SharedPreferences file that
 * getPreferences picks. The static block creates the singleton, then each preference delegate,
 * then the matching Kotlin property table.
 */
package account.store;

import android.content.SharedPreferences;

import app.build.BuildEnv;
import app.prefs.PreferenceDelegate;
import app.prefs.PreferencesProvider;
import app.ui.Account;
import app.ui.AccountUtils;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class UserPrefs implements PreferencesProvider {
    public static final KProperty[] properties;
    public static final UserPrefs instance;
    /**
     * The only int-valued entry. It defaults to 0, while the string entries default to null.
     */
    public static final PreferenceDelegate.IntPreference gender;
    public static final PreferenceDelegate.StringPreference userId;
    public static final PreferenceDelegate.StringPreference phoneNum;
    public static final PreferenceDelegate.StringPreference nickname;
    public static final PreferenceDelegate.StringPreference avatarUrl;
    public static final PreferenceDelegate.StringPreference birthday;
    public static final PreferenceDelegate.StringPreference country;
    public static final PreferenceDelegate.StringPreference province;
    public static final PreferenceDelegate.StringPreference city;

    static {
        UserPrefs userPrefs = new UserPrefs();
        instance = userPrefs;
        userId = new PreferenceDelegate.StringPreference("userId", null, 2);
        phoneNum = new PreferenceDelegate.StringPreference("phoneNum", null, 2);
        nickname = new PreferenceDelegate.StringPreference("nickname", null, 2);
        avatarUrl = new PreferenceDelegate.StringPreference("avatarUrl", null, 2);
        gender = new PreferenceDelegate.IntPreference("gender", 0, 2);
        birthday = new PreferenceDelegate.StringPreference("birthday", null, 2);
        country = new PreferenceDelegate.StringPreference("country", null, 2);
        province = new PreferenceDelegate.StringPreference("province", null, 2);
        city = new PreferenceDelegate.StringPreference("city", null, 2);
        MutablePropertyReference1Impl userIdProperty = new MutablePropertyReference1Impl(UserPrefs.class, "userId", "getUserId()Ljava/lang/String;", 0);
        // Nine property references, built in the order the delegates are created above rather than
        // the order the fields are declared, so gender sits at index 4. Each entry's name matches
        // its delegate's key. gender's getter signature returns int, while the other eight return
        // String.
        properties = new KProperty[]{Reflection.mutableProperty1(userIdProperty), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPrefs.class, "phoneNum", "getPhoneNum()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPrefs.class, "nickname", "getNickname()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPrefs.class, "avatarUrl", "getAvatarUrl()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPrefs.class, "gender", "getGender()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPrefs.class, "birthday", "getBirthday()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPrefs.class, "country", "getCountry()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPrefs.class, "province", "getProvince()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPrefs.class, "city", "getCity()Ljava/lang/String;", 0))};
    }

    @Override // app.prefs.PreferencesProvider
    public SharedPreferences getPreferences() {
        Account account = Account.INSTANCE;
        // Debuggable builds prefix the file name with the build environment's prefix
        SharedPreferences sharedPreferences = account.getContext().getSharedPreferences((AccountUtils.isDebuggable(account.getContext()) ? BuildEnv.Companion.get().prefix : "") + "hx_user", 0);
        return sharedPreferences;
    }
}

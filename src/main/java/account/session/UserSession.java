/*
 * Process-wide login session kept in static fields. On class load it restores the token from
 * TokenPrefs and, when a token exists, rebuilds the user from UserPrefs. setToken and setUser
 * persist their values first and then update the in-memory copy. setUser also publishes the user
 * through userLiveData, using setValue on the main thread and postValue elsewhere.
 */
package account.session;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import account.store.TokenPrefs;
import account.store.UserPrefs;
import hx.account.User;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class UserSession {
    /**
     * Replaced in the static block by the stored token.
     */
    public static String token = "";
    /**
     * Not restored from storage, so it is false after each process start until assigned.
     */
    public static boolean firstRegister;
    public static boolean authorized;
    /**
     * Created before the static block runs, which lets that block call setToken on it.
     */
    public static final UserSession instance = new UserSession();
    public static User currentUser;
    public static MutableLiveData<User> userLiveData;

    static {
        // The guest user remains current unless a stored token is found.
        currentUser = User.GUEST;
        userLiveData = new MutableLiveData<>();
        String cachedToken = TokenPrefs.token.getValue(TokenPrefs.instance, TokenPrefs.properties[0]);
        // Writes the loaded token straight back to TokenPrefs and sets the static token field.
        instance.setToken(cachedToken);

        // Only a non-empty stored token restores the user. Otherwise currentUser stays GUEST and
        // userLiveData is left without a value.
        if (cachedToken.length() > 0) {
            UserPrefs userPrefs = UserPrefs.instance;
            KProperty[] properties = UserPrefs.properties;
            // The property indices 0 to 8 must match those used by setUser, in the same field
            // order.
            User user = currentUser = new User(
                cachedToken,
                UserPrefs.userId.getValue(userPrefs, properties[0]),
                UserPrefs.phoneNum.getValue(userPrefs, properties[1]),
                UserPrefs.nickname.getValue(userPrefs, properties[2]),
                UserPrefs.avatarUrl.getValue(userPrefs, properties[3]),
                UserPrefs.gender.getValue(userPrefs, properties[4]),
                UserPrefs.birthday.getValue(userPrefs, properties[5]),
                UserPrefs.country.getValue(userPrefs, properties[6]),
                UserPrefs.province.getValue(userPrefs, properties[7]),
                UserPrefs.city.getValue(userPrefs, properties[8])
            );
            // setValue is allowed only on the main thread. Class loading on another thread uses
            // postValue, which delivers later.
            if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                userLiveData.setValue(user);
            } else {
                userLiveData.postValue(user);
            }
        }
    }

    /**
     * Synchronized on the shared instance, together with setUser, so the two writes never
     * interleave.
     */
    public final synchronized UserSession setToken(String newToken) {
        Intrinsics.checkNotNullParameter(newToken, "token");
        token = newToken;
        TokenPrefs.token.setValue(TokenPrefs.instance, TokenPrefs.properties[0], newToken);
        return this;
    }

    public final synchronized UserSession setUser(User newUser) {
        Intrinsics.checkNotNullParameter(newUser, "user");
        UserPrefs userPrefs = UserPrefs.instance;
        KProperty[] properties = UserPrefs.properties;
        // userId and gender are stored as returned. Every String field after them has null
        // replaced by an empty string before saving.
        UserPrefs.userId.setValue(userPrefs, properties[0], newUser.getUserId());
        String phoneNum = newUser.getPhoneNum();
        if (phoneNum == null) {
            phoneNum = "";
        }
        UserPrefs.phoneNum.setValue(userPrefs, properties[1], phoneNum);
        String nickname = newUser.getNickname();
        if (nickname == null) {
            nickname = "";
        }
        UserPrefs.nickname.setValue(userPrefs, properties[2], nickname);
        String avatarUrl = newUser.getAvatarUrl();
        if (avatarUrl == null) {
            avatarUrl = "";
        }
        UserPrefs.avatarUrl.setValue(userPrefs, properties[3], avatarUrl);
        UserPrefs.gender.setValue(userPrefs, properties[4], newUser.getGender());
        String birthday = newUser.getBirthday();
        if (birthday == null) {
            birthday = "";
        }
        UserPrefs.birthday.setValue(userPrefs, properties[5], birthday);
        String country = newUser.getCountry();
        if (country == null) {
            country = "";
        }
        UserPrefs.country.setValue(userPrefs, properties[6], country);
        String province = newUser.getProvince();
        if (province == null) {
            province = "";
        }
        UserPrefs.province.setValue(userPrefs, properties[7], province);
        String city = newUser.getCity();
        if (city == null) {
            city = "";
        }
        UserPrefs.city.setValue(userPrefs, properties[8], city);
        // The in-memory user is replaced only after every preference has been written.
        currentUser = newUser;
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            userLiveData.setValue(newUser);
        } else {
            userLiveData.postValue(newUser);
        }
        return this;
    }

}

/*
 * Process-wide static state and entry points for the privacy module. appContext must be assigned
 * before any getter that reads it; otherwise those getters throw
 * UninitializedPropertyAccessException. Agreement is held in two places. agreedState is an
 * in-memory LiveData starting at false, and a persisted flag in SharedPreferences is read by
 * isUserAgreed. The protocol pages and the persisted agreement only count when protocolEnabled is
 * true.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.content.Intent;

import app.protocol.ProtocolStore;

import com.privenix.privacy.config.AppConfig;
import com.privenix.privacy.config.PermissionConfig;
import com.privenix.privacy.config.ThemeConfig;
import com.privenix.privacy.license.BusinessLicenseActivity;
import com.privenix.privacy.permission.list.PermissionListActivity;
import com.privenix.privacy.protocol.ProtocolDetailActivity;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyManager {
    public static Context appContext;
    public static Callback callback;
    public static ProtocolLoader loader;
    public static AppConfig appConfig;
    public static PermissionConfig permissionConfig;
    public static boolean protocolEnabled;
    /**
     * Whether the permission list offers account deletion.
     */
    public static boolean logoutEnabled;
    public static ThemeConfig themeConfig;
    public static long timestamp;
    /**
     * Built once at class load, so changing the system property later has no effect. The appended
     * "/" is needed because Retrofit rejects base URLs without a trailing slash.
     */
    public static Retrofit scope = new Retrofit.Builder().baseUrl(System.getProperty("gysh.resource.url", "https://resource.example") + "/").addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
    public static final PrivacyManager instance = new PrivacyManager();
    /**
     * Starts at false so observers see a defined value before any agreement is recorded.
     */
    public static final MutableLiveData<Boolean> agreedState = new MutableLiveData<>(Boolean.FALSE);
    public static boolean debugEnabled;
    /**
     * Holds the selectable channel names; channel defaults to the first entry.
     */
    public static ArrayList<String> channels = new ArrayList<>(Arrays.asList("product", "beta", "develop"));
    public static String channel = "product";

    /**
     * Implemented by callers that need to react once the user accepts.
     */
    public interface Callback {
        void onAccept();
    }

    public final Context getAppContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        // Kotlin's lateinit-style failure; the throw null that follows is unreachable and only
        // satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
        throw null;
    }

    public final void setAgreed(boolean z) {
        // LiveData.setValue must run on the main thread; background callers would need postValue
        // instead.
        agreedState.setValue(Boolean.valueOf(z));
    }

    public final boolean isUserAgreed() {
        // With protocols disabled this always reports false, whatever the stored preference holds.
        if (!protocolEnabled) {
            return false;
        }
        ProtocolStore storeUtils = ProtocolStore.INSTANCE;
        Context context = appContext;
        if (context != null) {
            // Mode 0 is the private mode; a missing key reads as not agreed.
            return context.getSharedPreferences("privacy_protocol_data", 0).getBoolean("key_user_agree_protocol", false);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
        throw null;
    }

    public final String getAppPackageName() {
        Context context = appContext;
        if (context != null) {
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "mApplication.packageName");
            return packageName;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
        throw null;
    }

    public final boolean isAgreedState() {
        Boolean agreed = agreedState.getValue();
        // Treats a null LiveData value as not agreed.
        return agreed != null ? agreed.booleanValue() : false;
    }

    public final ThemeConfig getThemeConfig() {
        ThemeConfig themeConfig2 = themeConfig;
        if (themeConfig2 != null) {
            return themeConfig2;
        }
        // themeConfig has no default, so it must be assigned before any screen asks for it.
        Intrinsics.throwUninitializedPropertyAccessException("mThemeConfig");
        throw null;
    }

    public final void openPrivacyProtocol(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both protocol openers do nothing while protocols are disabled; type 2 selects the
        // privacy text and type 1 the service text.
        if (!protocolEnabled) {
            return;
        }
        Intent intent = new Intent(context, ProtocolDetailActivity.class);
        intent.putExtra("key_protocol_type", 2);
        context.startActivity(intent);
    }

    public final void openServiceProtocol(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!protocolEnabled) {
            return;
        }
        Intent intent = new Intent(context, ProtocolDetailActivity.class);
        intent.putExtra("key_protocol_type", 1);
        context.startActivity(intent);
    }

    /**
     * Opens the permission list for the given user; the token is passed on for account deletion.
     */
    public static void openPermissionListPage(Context context, String userNumber, String authorization) {
        // Neither argument is checked, so null values are passed through as extras unchanged.
        Intent intent = new Intent(context, PermissionListActivity.class);
        intent.putExtra("key_user_number", userNumber);
        intent.putExtra("key_user_authorization", authorization);
        context.startActivity(intent);
    }

    public static void openBusinessLicensePage(Context context) {
        context.startActivity(new Intent(context, BusinessLicenseActivity.class));
    }
}

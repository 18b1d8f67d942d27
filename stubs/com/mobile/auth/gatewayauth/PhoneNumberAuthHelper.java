package com.mobile.auth.gatewayauth;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Aliyun one-click (carrier) login SDK. The carrier gateway is this device's SIM:
 * the environment is available when TelephonyManager knows the line's number, and the login token
 * carries that number in the form the stub server's gateway check reads back ("gw." + Base64).
 * The auth page is a plain dialog with the masked number, the privacy box, the login button and the
 * switch link; results reach the TokenResultListener as TokenRet JSON on the main thread.
 */
public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthRegisterXmlConfig xmlConfig;
    private AuthUIConfig uiConfig = new AuthUIConfig.Builder().create();
    private Dialog page;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper(context);
        instance.listener = listener;
        return instance;
    }

    public void setDebugMode(boolean debug) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    /**
     * The type is ignored, and availability only means TelephonyManager reports a line number,
     * where the SDK also asks the carrier network.
     */
    public void checkEnvAvailable(int type) {
        if (simNumber() != null) report(true, "600024", "终端支持认证", null);
        else report(false, "600007", "未检测到sim卡", null);
    }

    /**
     * The timeout is ignored, so unlike the SDK no timeout failure is reported; the page stays
     * until it is quit or cancelled.
     */
    public void getLoginToken(Context activityContext, int timeoutMillis) {
        String number = simNumber();
        if (number == null) {
            report(false, "600007", "未检测到sim卡", null);
            return;
        }
        main.post(() -> showPage(activityContext, number));
    }

    public void quitLoginPage() {
        main.post(() -> {
            if (page != null) page.dismiss();
            page = null;
        });
    }

    /**
     * Empty here: this page shows no loading view after the login tap, unlike the SDK's.
     */
    public void hideLoginLoading() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    private String simNumber() {
        try {
            TelephonyManager tm = (TelephonyManager) currentApplication().getSystemService(Context.TELEPHONY_SERVICE);
            String number = tm == null ? null : tm.getLine1Number();
            return number == null || number.isEmpty() ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The process's application now (a test run starts a new one for each test). */
    private Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return context;
        }
    }

    private void showPage(Context activityContext, String number) {
        if (page != null) page.dismiss();
        LinearLayout root = new LinearLayout(activityContext);
        root.setOrientation(LinearLayout.VERTICAL);
        if (xmlConfig != null && xmlConfig.layoutId != 0) {
            View custom = LayoutInflater.from(activityContext).inflate(xmlConfig.layoutId, root, false);
            root.addView(custom);
            if (xmlConfig.delegate != null) {
                xmlConfig.delegate.mPnsView = custom;
                xmlConfig.delegate.onViewCreated(custom);
            }
        }
        TextView numberView = new TextView(activityContext);
        numberView.setText(number.length() == 11 ? number.substring(0, 3) + "****" + number.substring(7) : number);
        root.addView(numberView);
        CheckBox privacy = new CheckBox(activityContext);
        privacy.setText(uiConfig.privacyText);
        privacy.setChecked(uiConfig.privacyState);
        privacy.setVisibility(uiConfig.checkboxHidden ? View.GONE : View.VISIBLE);
        privacy.setOnCheckedChangeListener((box, checked) -> click("700003", "{\"isChecked\":" + checked + "}"));
        root.addView(privacy);
        Button login = new Button(activityContext);
        login.setText(uiConfig.logBtnText);
        login.setOnClickListener(v -> {
            click("700002", "{\"isChecked\":" + privacy.isChecked() + "}");
            if (privacy.getVisibility() == View.VISIBLE && !privacy.isChecked()) {
                Toast.makeText(activityContext, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                return;
            }
            String token = "gw." + Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            report(true, "600000", "获取token成功", token);
        });
        root.addView(login);
        TextView switchAcc = new TextView(activityContext);
        switchAcc.setText(uiConfig.switchAccText);
        switchAcc.setOnClickListener(v -> click("700001", "{}"));
        root.addView(switchAcc);
        page = new Dialog(activityContext);
        page.setContentView(root);
        page.setOnCancelListener(d -> {
            page = null;
            report(false, "700000", "用户取消登录", null);
        });
        page.show();
        report(true, "600001", "唤起授权页成功", null);
    }

    private void click(String code, String json) {
        if (uiClickListener != null) uiClickListener.onClick(code, currentApplication(), json);
    }

    private void report(boolean success, String code, String msg, String token) {
        String ret;
        try {
            JSONObject json = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) json.put("token", token);
            ret = json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> {
            if (listener == null) return;
            if (success) listener.onTokenSuccess(ret);
            else listener.onTokenFailed(ret);
        });
    }
}

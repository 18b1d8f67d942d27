/*
 * Computes the app's distribution channel name from data embedded in the installed APK, and falls
 * back to "gyapp_default" when there is none. AppContext runs it once through a lazy, so
 * AppContext.mainApp must be set first. It reads the APK path, asks ApkChannelReader for a JSON
 * string, turns that string into a map and pulls the "channel" entry out of it.
 */
package app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.meituan.android.walle.ChannelInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelResolver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {


    public static final ChannelResolver INSTANCE = new ChannelResolver();

    public Object invoke() {
        Context context = AppContext.getMainApp();

        String apkPath = null;
        // Any failure reading the application info leaves apkPath null, which skips straight to
        // the default.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            apkPath = applicationInfo != null ? applicationInfo.sourceDir : null;
        } catch (Throwable e) {
            // no readable apk path, the default channel is used
        }
        ChannelInfo info = null;
        if (!android.text.TextUtils.isEmpty(apkPath)) {
            File apkFile =  new File(apkPath);
            HashMap infoMap;
            try {
                String readChannel = ApkChannelReader.readChannelFromApk(apkFile);
                if (readChannel != null) {
                    // Example: {"channel":"store1","k":"v"} yields the map {channel=store1, k=v}.
                    JSONObject jsonObject = new JSONObject(readChannel);
                    Iterator iterator = jsonObject.keys();
                    infoMap = new HashMap();
                    while (iterator.hasNext()) {
                        String key = iterator.next().toString();
                        String value = jsonObject.getString(key);
                        infoMap.put(key, value);
                    }
                } else {
                    infoMap = null;
                };

            } catch (JSONException e) {
                e.printStackTrace();
                infoMap = null;
            }
            if (infoMap != null) {
                // The channel entry is removed so that the ChannelInfo keeps only the extra keys,
                // {k=v} in the example above; a JSON without "channel" gives a null channel and so
                // the default.
                String channel = (String) infoMap.get("channel");
                infoMap.remove("channel");
                info =  new ChannelInfo(channel, infoMap);
            }
        }
        String result = info != null ? info.getChannel() : null;
        String channelName;
        if (result != null) {
            channelName = result;
        } else {
            channelName = "gyapp_default";
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(channelName, "WalleChannelReader.getCh\u2026inApp) ?: \"gyapp_default\"");
        return channelName;
    }


    public ChannelResolver() {
        super(0);
    }

}

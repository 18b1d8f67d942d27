package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's update channel (resource.example): app_upgrade.json describes the newest published
 * release and links its APK, which this server serves. Seed key "appReleases" (version,
 * force_version, content, apkSize, published); state: each release's "downloads".
 */
final class SettingsRoutes {
    private SettingsRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "/app_upgrade.json", r -> {
            JsonObject latest = null;
            for (JsonElement e : s.store.list("appReleases")) {
                JsonObject release = e.getAsJsonObject();
                if (release.get("published").getAsBoolean() && (latest == null || compare(release, latest) > 0)) latest = release;
            }
            Map<String, Object> android = null;
            if (latest != null) {
                android = new LinkedHashMap<>();
                String version = latest.get("version").getAsString();
                android.put("version", version);
                android.put("force_version", latest.get("force_version").getAsString());
                android.put("download_url", "http://" + r.header("Host") + "/download/gysh.apk?version=" + version);
                android.put("content", latest.get("content"));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("android", android);
            return info;
        });

        // The APK of a published release (a zip's first bytes, then its size in zeros).
        s.route("GET", "/download/gysh.apk", r -> {
            JsonObject release = s.store.find("appReleases", "version", r.query.get("version"));
            if (release == null || !release.get("published").getAsBoolean()) throw new FileNotFoundException("no such release");
            release.addProperty("downloads", release.has("downloads") ? release.get("downloads").getAsInt() + 1 : 1);
            byte[] apk = new byte[release.get("apkSize").getAsInt()];
            System.arraycopy(new byte[]{'P', 'K', 3, 4}, 0, apk, 0, 4);
            return apk;
        });
    }

    /** Compares two releases' versions number by number ("3.10.0" is newer than "3.9.2"). */
    static int compare(JsonObject a, JsonObject b) {
        String[] x = a.get("version").getAsString().split("\\."), y = b.get("version").getAsString().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}

/*
 * Parses the bundled JSON protocol list with Gson and stores each entry in ProtocolStore, with its
 * service and policy URLs pointed at the configured resource server.
 */
package app.core;

import android.content.Context;

import app.protocol.AssetsProtocolListToken;
import app.protocol.ProtocolStore;

import com.google.gson.Gson;
import com.privenix.privacy.bean.AssetsProtocolBean;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * Reads the bundled protocol list into ProtocolStore, keyed by package name; kept in
 * PrivacyManager.loader.
 */
public final class ProtocolLoader {
    public static final String PROTOCOL_LIST_FILE_NAME = "HXXProtocol.json";

    public void load(Context context) {
        // A system property can name another resource server; without it the default stays in
        // place and the replace calls change nothing.
        String resourceUrl = System.getProperty("gysh.resource.url", "https://resource.example");
        try (Reader reader = new InputStreamReader(context.getAssets().open(PROTOCOL_LIST_FILE_NAME), "UTF-8")) {
            List<AssetsProtocolBean> list = new Gson().fromJson(reader, new AssetsProtocolListToken().getType());
            // A later entry with the same package name replaces an earlier one in the store.
            for (AssetsProtocolBean bean : list) {
                // The list names the resource server by its default address.
                ProtocolStore.INSTANCE.getAssetsProtocols().put(bean.getPackageName(), new AssetsProtocolBean(bean.getPackageName(), bean.getAppName(),
                        bean.getServiceProtocol(), bean.getServiceUrl().replace("https://resource.example", resourceUrl), bean.getServiceVersion(),
                        bean.getPolicyProtocol(), bean.getPolicyUrl().replace("https://resource.example", resourceUrl), bean.getPolicyVersion()));
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset or a null list from an empty file, is only
            // printed, and entries already put remain in the store.
            e.printStackTrace();
        }
    }
}

/*
 * Gson type token capturing List of AssetsProtocolBean, so JSON arrays deserialize into that
 * element type.
 */
package app.protocol;

import com.privenix.privacy.bean.AssetsProtocolBean;

import java.util.List;

public final class AssetsProtocolListToken extends com.google.gson.reflect.TypeToken<List<? extends AssetsProtocolBean>> {
}

/*
 * A Gson TypeToken that keeps the generic List<? extends PermissionGroupBean> type, which erasure
 * would otherwise lose.
 */
package app.permission;

import com.privenix.privacy.bean.PermissionGroupBean;

import java.util.List;

public final class PermissionGroupListType extends com.google.gson.reflect.TypeToken<List<? extends PermissionGroupBean>> {
}

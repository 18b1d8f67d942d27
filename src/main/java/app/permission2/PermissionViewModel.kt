package app.permission2

import a1.p.u
import app.core.BaseViewModel
import com.privenix.privacy.bean.PermissionGroupBean

/**
 * Holds the permission groups the screen shows.
 */
class PermissionViewModel : BaseViewModel() {
    val permissionGroups = u<List<PermissionGroupBean>>()  // 权限组列表
}

/*
 * Lists the runtime permissions the privacy screens know about, pairing each manifest permission
 * string with the PermissionGroup it is shown under. Several permissions can share a group: two
 * map to LOCATION, four to PHONE and two to STORAGE.
 */
package app.permission;

public enum PermissionType {
    /**
     * 相机权限
     */
    CAMERA("android.permission.CAMERA", PermissionGroup.CAMERA),
    /**
     * 定位权限
     */
    ACCESS_FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION", PermissionGroup.LOCATION),
    /**
     * 位置信息权限
     */
    ACCESS_COARSE_LOCATION("android.permission.ACCESS_COARSE_LOCATION", PermissionGroup.LOCATION),
    /**
     * 麦克风
     */
    RECORD_AUDIO("android.permission.RECORD_AUDIO", PermissionGroup.MICROPHONE),
    /**
     * 读取电话的状态
     */
    READ_PHONE_STATE("android.permission.READ_PHONE_STATE", PermissionGroup.PHONE),
    /**
     * 拨打电话权限
     */
    CALL_PHONE("android.permission.CALL_PHONE", PermissionGroup.PHONE),
    /**
     * 读取通话记录的权限
     */
    READ_CALL_LOG("android.permission.READ_CALL_LOG", PermissionGroup.PHONE),
    /**
     * 写入通话记录的权限
     */
    WRITE_CALL_LOG("android.permission.WRITE_CALL_LOG", PermissionGroup.PHONE),
    /**
     * 外部存储读权限
     */
    READ_EXTERNAL_STORAGE("android.permission.READ_EXTERNAL_STORAGE", PermissionGroup.STORAGE),
    /**
     * 外部存储写权限
     */
    WRITE_EXTERNAL_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE", PermissionGroup.STORAGE);

    /**
     * Manifest文件中的名称
     */
    public final String name;

    /**
     * 所属权限组
     */
    public final PermissionGroup group;

    /**
     * The field name holds the manifest string and differs from the inherited name() method. For
     * ACCESS_FINE_LOCATION, name is "android.permission.ACCESS_FINE_LOCATION" while name() is
     * "ACCESS_FINE_LOCATION".
     */
    PermissionType(String name, PermissionGroup group) {
        this.name = name;
        this.group = group;
    }
}

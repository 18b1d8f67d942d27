package app.permission;

import java.util.Map;

import t.h.b.j;

import w0.t.f;

/**
 * 权限记录，将权限值、权限名、权限组关联起来方便读取
 */
public final class PermissionRegistry {
    /**
     * Lookup tables built once at class load; they must list every entry that configuration or
     * manifest matching should recognise.
     */
    public static final PermissionRegistry instance = new PermissionRegistry();

    /**
     * 权限名对应的权限
     */
    public static final Map<String, PermissionType> permissionsByName;

    /**
     * 权限组名称对应的权限组
     */
    public static final Map<String, PermissionGroup> groupsByName;

    /**
     * Gson对象
     */
    public static final j gson = new j();

    static {
        // Keyed by manifest string; a requested permission missing here is silently ignored by the
        // loader.
        permissionsByName = f.F(
                new w0.j<>(PermissionType.CAMERA.name, PermissionType.CAMERA),
                new w0.j<>(PermissionType.ACCESS_FINE_LOCATION.name, PermissionType.ACCESS_FINE_LOCATION),
                new w0.j<>(PermissionType.ACCESS_COARSE_LOCATION.name, PermissionType.ACCESS_COARSE_LOCATION),
                new w0.j<>(PermissionType.RECORD_AUDIO.name, PermissionType.RECORD_AUDIO),
                new w0.j<>(PermissionType.READ_PHONE_STATE.name, PermissionType.READ_PHONE_STATE),
                new w0.j<>(PermissionType.CALL_PHONE.name, PermissionType.CALL_PHONE),
                new w0.j<>(PermissionType.READ_CALL_LOG.name, PermissionType.READ_CALL_LOG),
                new w0.j<>(PermissionType.WRITE_CALL_LOG.name, PermissionType.WRITE_CALL_LOG),
                new w0.j<>(PermissionType.READ_EXTERNAL_STORAGE.name, PermissionType.READ_EXTERNAL_STORAGE),
                new w0.j<>(PermissionType.WRITE_EXTERNAL_STORAGE.name, PermissionType.WRITE_EXTERNAL_STORAGE))
        ;
        // Keyed by the enum constant name, which must equal the key field in the JSON
        // configuration.
        groupsByName = f.F(
                new w0.j<>(PermissionGroup.CAMERA.name(), PermissionGroup.CAMERA),
                new w0.j<>(PermissionGroup.LOCATION.name(), PermissionGroup.LOCATION),
                new w0.j<>(PermissionGroup.MICROPHONE.name(), PermissionGroup.MICROPHONE),
                new w0.j<>(PermissionGroup.PHONE.name(), PermissionGroup.PHONE),
                new w0.j<>(PermissionGroup.STORAGE.name(), PermissionGroup.STORAGE));
    }
}

/*
 * Static lookup tables that turn strings into the permission enums. permissionsByName is keyed by
 * the manifest string held in the PermissionType.name field. groupsByName is keyed by the
 * PermissionGroup constant name returned by name(). Both maps are built once in the static
 * initializer. A shared Gson instance sits alongside them and parses the permission configuration
 * JSON.
 */
package app.permission;

import java.util.Map;

import com.google.gson.Gson;

import kotlin.collections.MapsKt;

/**
 * 权限记录，将权限值、权限名、权限组关联起来方便读取
 */
public final class PermissionRegistry {
    /**
     * A stateless singleton; all data lives in the static fields.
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
    public static final Gson gson = new Gson();

    static {
        // Keys are full manifest strings, so "android.permission.CAMERA" maps to
        // PermissionType.CAMERA. Any unlisted string looks up as null, and the callers here skip
        // it.
        permissionsByName = MapsKt.mapOf(
                new kotlin.Pair<>(PermissionType.CAMERA.name, PermissionType.CAMERA),
                new kotlin.Pair<>(PermissionType.ACCESS_FINE_LOCATION.name, PermissionType.ACCESS_FINE_LOCATION),
                new kotlin.Pair<>(PermissionType.ACCESS_COARSE_LOCATION.name, PermissionType.ACCESS_COARSE_LOCATION),
                new kotlin.Pair<>(PermissionType.RECORD_AUDIO.name, PermissionType.RECORD_AUDIO),
                new kotlin.Pair<>(PermissionType.READ_PHONE_STATE.name, PermissionType.READ_PHONE_STATE),
                new kotlin.Pair<>(PermissionType.CALL_PHONE.name, PermissionType.CALL_PHONE),
                new kotlin.Pair<>(PermissionType.READ_CALL_LOG.name, PermissionType.READ_CALL_LOG),
                new kotlin.Pair<>(PermissionType.WRITE_CALL_LOG.name, PermissionType.WRITE_CALL_LOG),
                new kotlin.Pair<>(PermissionType.READ_EXTERNAL_STORAGE.name, PermissionType.READ_EXTERNAL_STORAGE),
                new kotlin.Pair<>(PermissionType.WRITE_EXTERNAL_STORAGE.name, PermissionType.WRITE_EXTERNAL_STORAGE))
        ;
        // Keys are the bare constant names such as "LOCATION", so a configuration key must match
        // exactly, including case. An unmatched key yields null.
        groupsByName = MapsKt.mapOf(
                new kotlin.Pair<>(PermissionGroup.CAMERA.name(), PermissionGroup.CAMERA),
                new kotlin.Pair<>(PermissionGroup.LOCATION.name(), PermissionGroup.LOCATION),
                new kotlin.Pair<>(PermissionGroup.MICROPHONE.name(), PermissionGroup.MICROPHONE),
                new kotlin.Pair<>(PermissionGroup.PHONE.name(), PermissionGroup.PHONE),
                new kotlin.Pair<>(PermissionGroup.STORAGE.name(), PermissionGroup.STORAGE));
    }
}

/*
 * Five groups. Renaming a constant changes its name() and with it the key.
 */
package app.permission;

/**
 * 权限组；常量名即权限配置文件中的 key
 */
public enum PermissionGroup {
    CAMERA,
    LOCATION,
    MICROPHONE,
    PHONE,
    STORAGE
}

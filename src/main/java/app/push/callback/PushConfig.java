/*
 * Process-wide mutable push switch, starting out enabled.
 */
package app.push.callback;

public final class PushConfig {
    public static boolean enabled = true;
}

/*
 * Base type for player commands; its constructor ignores the argument, which subclasses pass as
 * null.
 */
package app.player.model;

public abstract class PlayerCommand {
    public PlayerCommand(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}

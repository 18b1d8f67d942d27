/*
 * Base type for media sources; its constructor ignores the argument, which subclasses pass as
 * null.
 */
package app.player.model;

public abstract class MediaSource {
    public MediaSource(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}

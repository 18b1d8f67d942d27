/*
 * Shared singleton media source that carries no type, quality or address.
 */
package app.player.model;

public final class EmptySource extends MediaSource {

    public static final EmptySource INSTANCE = new EmptySource();

    public EmptySource() {
        super(null);
    }
}

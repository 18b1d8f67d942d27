package app.player.model;

import w0.y.c.j;

/**
 * A stream of the given type at a chosen quality; neither argument may be null.
 */
public final class StreamSource extends MediaSource {
    public final StreamType type;
    public final VideoQuality quality;

    public StreamSource(StreamType type, VideoQuality quality) {
        super(null);
        j.e(type, "type");
        j.e(quality, "quality");
        this.type = type;
        this.quality = quality;
    }
}

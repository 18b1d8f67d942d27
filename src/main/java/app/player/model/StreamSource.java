/*
 * Media source for a playable stream, pairing whether it is on demand or live with the chosen
 * quality; both values are null-checked on construction.
 */
package app.player.model;

import kotlin.jvm.internal.Intrinsics;

public final class StreamSource extends MediaSource {
    public final StreamType type;
    public final VideoQuality quality;

    public StreamSource(StreamType type, VideoQuality quality) {
        super(null);
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(quality, "quality");
        this.type = type;
        this.quality = quality;
    }
}

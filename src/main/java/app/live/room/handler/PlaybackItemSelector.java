/*
 * Stateless one-argument function, shared through INSTANCE, that maps a VideoQuality to its name
 * field.
 */
package app.live.room.handler;

import app.player.model.VideoQuality;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaybackItemSelector extends Lambda<String> implements Function1<VideoQuality, String> {
    public static final PlaybackItemSelector INSTANCE = new PlaybackItemSelector();

    public PlaybackItemSelector() {
        super(1);
    }

    @Override
    public String invoke(VideoQuality it) {
        return it.name;
    }
}

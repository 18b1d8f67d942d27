/*
 * Stateless function, shared through INSTANCE, that returns a VideoQuality's name field. It can be
 * passed wherever a Function1 from VideoQuality to CharSequence is expected.
 */
package app.live.room.handler;

import app.player.model.VideoQuality;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 取出 VideoQuality 的 name 字段
 */
public final class SessionIdSelector extends Lambda<CharSequence> implements Function1<VideoQuality, CharSequence> {
    public static final SessionIdSelector INSTANCE = new SessionIdSelector();

    public SessionIdSelector() {
        super(1);
    }

    @Override
    public CharSequence invoke(VideoQuality videoQuality) {
        Intrinsics.checkNotNullParameter(videoQuality, "it");
        return videoQuality.name;
    }
}

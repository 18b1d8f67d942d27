/*
 * Function applied to a LivePlayerService that resumes its controller's player and marks the state
 * PLAYING.
 */
package app.live.room.handler;

import app.player.model.PlayState;
import media.model.player.LivePlayer;
import com.renberia.gysh.ui.liveroom.LivePlayerService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 恢复播放
 */
public final class ResumePlayerAction extends Lambda<Unit> implements Function1<LivePlayerService, Unit> {
    public static final ResumePlayerAction INSTANCE = new ResumePlayerAction();

    public ResumePlayerAction() {
        super(1);
    }

    @Override
    public Unit invoke(LivePlayerService service) {
        Intrinsics.checkNotNullParameter(service, "$receiver");
        LivePlayer livePlayer = service.controller;
        if (livePlayer != null) {
            // Resume comes before the state change, so observers see PLAYING only after the player
            // was told to resume.
            livePlayer.player.resume();
            livePlayer.setState(PlayState.PLAYING);
            return Unit.INSTANCE;
        }
        // A null controller raises UninitializedPropertyAccessException naming controller, so the
        // throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("controller");
        throw null;
    }
}

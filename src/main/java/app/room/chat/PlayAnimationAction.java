/*
 * Kotlin zero-argument function object that starts the fragment's animationView playback and
 * returns Unit.
 */
package app.room.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayAnimationAction extends Lambda<Unit> implements Function0<Unit> {
    public final RoomChatFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        RoomChatFragment.getBinding(this.fragment).animationView.playAnimation();
        return Unit.INSTANCE;
    }

    public PlayAnimationAction(RoomChatFragment roomChatFragment) {
        // Passes arity 0 to Lambda, which matches Function0.
        super(0);
        this.fragment = roomChatFragment;
    }
}

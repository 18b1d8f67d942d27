/*
 * Wraps one tip as a zero-argument Kotlin function; invoking it queues that tip on the playing
 * screen's tipsLayout.
 */
package app.live.status;

import com.renberia.gysh.databinding.FragmentLivePlayingBinding;
import com.renberia.gysh.widget.RoomTipsLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayingTipsBinder extends Lambda implements Function0 {
    public final LivePlayingFragment fragment;
    public final RoomTipsLayout.Tips tips;

    public PlayingTipsBinder(LivePlayingFragment livePlayingFragment, RoomTipsLayout.Tips tips2) {
        // The 0 passed up is the function's arity, matching Function0.
        super(0);
        this.fragment = livePlayingFragment;
        this.tips = tips2;
    }

    @Override
    public Object invoke() {
        // The binding is read when invoke runs, not at construction. The binder can therefore be
        // built early, but running it without a binding throws.
        FragmentLivePlayingBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.tipsLayout.enqueueTip(this.tips);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

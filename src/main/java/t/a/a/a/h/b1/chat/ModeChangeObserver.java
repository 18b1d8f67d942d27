/*
 * Swaps the content fragment to match the screen mode. The first ScreenMode constant produces a
 * window mode fragment and the second a fullscreen one. The new fragment is stored as the chat
 * callback before it replaces the container's content.
 */
package t.a.a.a.h.b1.chat;

import androidx.lifecycle.Observer;

import app.util.ViewUtils;
import app.player.model.ScreenMode;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ModeChangeObserver implements Observer {
    public final TipsCallback fragment;

    public ModeChangeObserver(TipsCallback tipsCallback) {
        this.fragment = tipsCallback;
    }

    @Override
    public void onChanged(Object o) {
        ScreenMode screenMode = (ScreenMode) o;
        TipsCallback tipsCallback = this.fragment;
        Intrinsics.checkNotNullExpressionValue(screenMode, "it");
        Objects.requireNonNull(tipsCallback);
        int ordinal = screenMode.ordinal();
        BasePlaybackModeFragment chatAdapter;
        if (ordinal == 0) {
            chatAdapter = new WindowModeFragment();
        } else if (ordinal == 1) {
            chatAdapter = new FullscreenModeFragment();
        } else {
            // Any other ordinal throws NoWhenBranchMatchedException, so a new ScreenMode constant
            // needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        tipsCallback.chatCallback = chatAdapter;
        ViewUtils.replaceContent(tipsCallback, chatAdapter, 2131230991, null, 4);
    }
}

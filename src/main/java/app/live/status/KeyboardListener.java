/*
 * Reacts to soft-keyboard changes reported by KeyboardLayout by showing or hiding the landscape
 * fragment's input container flInputLayout. When the keyboard appears, the container becomes
 * visible and is scrolled by the keyboard height so its content sits above the keyboard. When the
 * keyboard goes away, the status bar is hidden again through ImmersionBar. The container is then
 * made invisible and scrolled back to 0.
 */
package app.live.status;

import android.widget.FrameLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import com.renberia.gysh.widget.KeyboardLayout;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardListener implements KeyboardLayout.KeyboardListener {
    public final LiveLandscapeFragment fragment;

    public KeyboardListener(LiveLandscapeFragment liveLandscapeFragment) {
        this.fragment = liveLandscapeFragment;
    }

    @Override // com.renberia.gysh.widget.KeyboardLayout.KeyboardListener
    public void onKeyboardShown(int keyboardHeight) {
        LiveLandscapeFragment liveLandscapeFragment = this.fragment;
        liveLandscapeFragment.getClass();
        FrameLayout frameLayout = liveLandscapeFragment.binding.flInputLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flInputLayout");
        frameLayout.setVisibility(0);
        // scrollTo sets an absolute offset, so repeated calls with the same height do not add up.
        // For example, a 600 px keyboard gives an offset of 600 however often this runs.
        this.fragment.binding.flInputLayout.scrollTo(0, keyboardHeight);
    }

    @Override // com.renberia.gysh.widget.KeyboardLayout.KeyboardListener
    public void onKeyboardHidden() {
        LiveLandscapeFragment liveLandscapeFragment = this.fragment;
        liveLandscapeFragment.getClass();
        LiveRoomActivity liveRoomActivity = liveLandscapeFragment.getLiveRoomActivity();
        // Without a LiveRoomActivity host the status-bar step is skipped, but the input container
        // is still hidden below.
        if (liveRoomActivity != null) {
            ImmersionBar immersionBar = ImmersionBar.with(liveRoomActivity);
            Intrinsics.checkExpressionValueIsNotNull(immersionBar, "this");
            immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
            // The hide flag set on the ImmersionBar instance takes effect when init() is called on
            // it.
            immersionBar.init();
        }
        LiveLandscapeFragment liveLandscapeFragment2 = this.fragment;
        liveLandscapeFragment2.getClass();
        FrameLayout frameLayout = liveLandscapeFragment2.binding.flInputLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flInputLayout");
        frameLayout.setVisibility(4);
        // Resetting the offset to 0 undoes the shift made in onKeyboardShown, so the next show
        // starts from an unshifted container.
        this.fragment.binding.flInputLayout.scrollTo(0, 0);
    }
}

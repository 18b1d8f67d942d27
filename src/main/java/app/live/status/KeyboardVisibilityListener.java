/*
 * Swaps the bottom of the live portrait screen between the text input and the like count as the
 * soft keyboard appears and disappears. KeyboardLayout calls the two methods. Each one toggles the
 * owner's flInputLayout and, when the owner holds a RoomChatFragment, that fragment's tvLikeCount
 * the opposite way, so only one of them shows at a time.
 */
package app.live.status;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.renberia.gysh.databinding.FragmentRoomChatBinding;
import com.renberia.gysh.widget.KeyboardLayout;

import app.room.chat.RoomChatFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class KeyboardVisibilityListener implements KeyboardLayout.KeyboardListener {
    public final LivePortraitFragment owner;

    public KeyboardVisibilityListener(LivePortraitFragment livePortraitFragment) {
        this.owner = livePortraitFragment;
    }

    @Override
    public void onKeyboardHidden() {
        LivePortraitFragment livePortraitFragment = this.owner;
        int i = LivePortraitFragment.NO_VALUE;
        Objects.requireNonNull(livePortraitFragment);
        FrameLayout frameLayout = this.owner.binding.flInputLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flInputLayout");
        // INVISIBLE (4) rather than GONE, so the input frame keeps its place in the layout while
        // hidden.
        frameLayout.setVisibility(4);
        RoomChatFragment roomChatFragment = this.owner.chatFragment;
        // With no chat fragment, only the input frame changes. With one whose binding is not yet
        // set, the call throws instead of skipping.
        if (roomChatFragment != null) {
            FragmentRoomChatBinding binding = roomChatFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.tvLikeCount;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLikeCount");
            textView.setVisibility(0);
        }
    }

    @Override
    public void onKeyboardShown(int i) {
        LivePortraitFragment livePortraitFragment = this.owner;
        int noValue = LivePortraitFragment.NO_VALUE;
        Objects.requireNonNull(livePortraitFragment);
        FrameLayout frameLayout = this.owner.binding.flInputLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flInputLayout");
        // VISIBLE (0); this is the mirror image of onKeyboardHidden, and the two must stay in sync
        // or both views could show at once.
        frameLayout.setVisibility(0);
        RoomChatFragment roomChatFragment = this.owner.chatFragment;
        if (roomChatFragment != null) {
            FragmentRoomChatBinding binding = roomChatFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.tvLikeCount;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLikeCount");
            // Also INVISIBLE instead of GONE, so the like count's space stays reserved while the
            // keyboard is up.
            textView.setVisibility(4);
        }
    }
}

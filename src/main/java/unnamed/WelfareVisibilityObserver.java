/*
 * Maps boolean LiveData to the visibility of two buttons in a RoomChatFragment, with id 0 driving
 * the welfare button and id 1 the shopping button.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import app.room.chat.RoomChatFragment;
import kotlin.jvm.internal.Intrinsics;

public final class WelfareVisibilityObserver implements Observer {
    // Selects which button's visibility this shared observer updates.
    public final int id;
    public final Object target;

    public WelfareVisibilityObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The defaults are the hidden states: 8 is GONE, used for the shopping button, and 4 is
        // INVISIBLE, used for the welfare button.
        int i2 = 8;
        int i3 = 4;
        switch (this.id) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null value fails this check before any view is touched.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                ImageView imageView;
                // true shows the welfare button (0, VISIBLE); false leaves it INVISIBLE, so it
                // still holds its space.
                if (bool.booleanValue()) {
                    imageView = RoomChatFragment.getBinding((RoomChatFragment) this.target).btnGetWelfare;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnGetWelfare");
                    i3 = 0;
                } else {
                    imageView = RoomChatFragment.getBinding((RoomChatFragment) this.target).btnGetWelfare;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnGetWelfare");
                }
                imageView.setVisibility(i3);
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                View view = RoomChatFragment.getBinding((RoomChatFragment) this.target).btnShopping;
                Intrinsics.checkNotNullExpressionValue(view, "binding.btnShopping");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // true shows the shopping button; false makes it GONE, so it takes up no space.
                if (bool2.booleanValue()) {
                    i2 = 0;
                }
                view.setVisibility(i2);
                return;
            default:
                throw null;
        }
    }
}

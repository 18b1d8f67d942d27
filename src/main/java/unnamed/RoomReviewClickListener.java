/*
 * Click handler for the room review fragment, with owner cast to RoomReviewFragment. Kinds 0 and 1
 * both run RoomReviewFragment.checkHomework. Kind 2 opens ReviewDetailActivity for the fragment's
 * roomId and homeworkId. Any other kind throws.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renberia.gysh.ui.liveroom.ui.work.RoomReviewFragment;
import com.renberia.gysh.ui.review.ReviewDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RoomReviewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RoomReviewFragment.checkHomework((RoomReviewFragment) this.owner);
                return;
            case 1:
                RoomReviewFragment.checkHomework((RoomReviewFragment) this.owner);
                return;
            case 2:
                RoomReviewFragment roomReviewFragment = (RoomReviewFragment) this.owner;
                // requireContext throws if the fragment is not attached, so kind 2 works only
                // while it is.
                Context requireContext = roomReviewFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ReviewDetailActivity.start(requireContext, ((RoomReviewFragment) this.owner).roomId, ((RoomReviewFragment) this.owner).homeworkId);
                return;
            default:
                throw null;
        }
    }

    public RoomReviewClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}

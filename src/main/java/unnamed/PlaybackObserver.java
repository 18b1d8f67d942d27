/*
 * Feeds playback position LiveData into a portrait playback fragment, with the id choosing the
 * handler. Id 0 passes the duration to the VideoUiLayout, and id 1 passes the current progress
 * unless a seek is in progress. Id 2 moves the highlight in an open PortraitPointDialog to the
 * point whose time range holds the position. The point branch runs only while that dialog is at
 * least STARTED, and it notifies and scrolls the list only when the selected index changes.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import app.liveroom.playback.PlaybackPortraitFragment;
import app.room.point.PortraitPointDialog;
import com.renberia.gysh.bean.VideoPointBean;
import com.renberia.gysh.databinding.DialogRoomPortraitPointBinding;
import com.renberia.gysh.databinding.FragmentPlaybackPortraitUiBinding;
import com.renberia.gysh.widget.VideoUiLayout;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackObserver implements Observer {
    // Selects which handler this shared observer runs.
    public final int id;
    public final Object target;

    public PlaybackObserver(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoPointBean videoPointBean;
        // The point branch clears this when the matching index equals the current selection, which
        // suppresses the scroll.
        boolean changed = true;
        int i = this.id;
        if (i == 0) {
            Integer num = (Integer) obj;
            // getBinding is a static accessor on the fragment, whereas the progress branch reads
            // the binding field directly.
            VideoUiLayout videoUiLayout = PlaybackPortraitFragment.getBinding((PlaybackPortraitFragment) this.target).videoUiLayout;
            Intrinsics.checkNotNullExpressionValue(num, "it");
            videoUiLayout.updateDuration(num);
        } else if (i == 1) {
            Integer num2 = (Integer) obj;
            PlaybackPortraitFragment playbackChatFragment22 = (PlaybackPortraitFragment) this.target;
            // Updates that arrive while isSeeking is true are dropped and are not applied later.
            if (!playbackChatFragment22.isSeeking) {
                FragmentPlaybackPortraitUiBinding fragmentPlaybackPortraitUiBinding = playbackChatFragment22.binding;
                if (fragmentPlaybackPortraitUiBinding != null) {
                    VideoUiLayout videoUiLayout2 = fragmentPlaybackPortraitUiBinding.videoUiLayout;
                    Intrinsics.checkNotNullExpressionValue(num2, "it");
                    videoUiLayout2.updateProgress(num2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (i == 2) {
            Integer num3 = (Integer) obj;
            // The current dialog is used only when it is a PortraitPointDialog; any other dialog,
            // or none, skips this branch.
            PortraitPointDialog portraitPointDialog = ((PlaybackPortraitFragment) this.target).currentDialog instanceof PortraitPointDialog ? (PortraitPointDialog) ((PlaybackPortraitFragment) this.target).currentDialog : null;
            if (portraitPointDialog != null) {
                Intrinsics.checkNotNullExpressionValue(num3, "it");
                int intValue = num3.intValue();
                Lifecycle lifecycle = portraitPointDialog.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                // Nothing is updated while the dialog is below STARTED, for example after it is
                // created but before it starts, or once it is stopped or destroyed.
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    // Find the point whose time range holds the current position.
                    List points = portraitPointDialog.points;
                    if (points == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("points");
                        throw null;
                    }
                    Iterator it = points.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            videoPointBean = null;
                            break;
                        }
                        videoPointBean = (VideoPointBean) it.next();
                        VideoPointBean videoPointBean2 = videoPointBean;
                        // The start is inclusive and the end exclusive, so with ranges 0–10000 and
                        // 10000–20000 a position of 10000 selects the second range. A position
                        // that falls in no range leaves videoPointBean null.
                        if (intValue >= videoPointBean2.getStartTime() && intValue < videoPointBean2.getEndTime()) {
                            break;
                        }
                    }
                    VideoPointBean videoPointBean3 = videoPointBean;
                    List points2 = portraitPointDialog.points;
                    if (points2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("points");
                        throw null;
                    }
                    // When no point matched, indexOf(null) gives -1 unless the list contains a
                    // null entry.
                    int index = CollectionsKt.indexOf(points2, videoPointBean3);
                    PortraitPointDialog.PointAdapter pointAdapter = portraitPointDialog.pointAdapter;
                    int oldIndex = pointAdapter.selectedIndex;
                    // Example: if the selection moves from 2 to 3, rows 2 and 3 are refreshed with
                    // the action_update_index payload, 3 is stored and the list scrolls to row 3.
                    // If the index is unchanged, nothing more happens.
                    if (index != oldIndex) {
                        pointAdapter.notifyItemChanged(oldIndex, "action_update_index");
                        pointAdapter.notifyItemRangeChanged(index, 1, "action_update_index");
                        pointAdapter.selectedIndex = index;
                    } else {
                        changed = false;
                    }
                    if (changed) {
                        DialogRoomPortraitPointBinding dialogRoomPortraitPointBinding = portraitPointDialog.binding;
                        if (dialogRoomPortraitPointBinding != null) {
                            dialogRoomPortraitPointBinding.recyclerView.scrollToPosition(index);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        } else {
            throw null;
        }
    }
}

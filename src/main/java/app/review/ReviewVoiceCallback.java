/*
 * Chains voice-clip playback in the review screen. When a ReviewVoiceLayout reports progress, its
 * next sibling in the fragment's voice container is rewound and started. A start notice makes the
 * fragment stop its playing voices. The fragment's binding is read fresh on each access, and a
 * null binding throws UninitializedPropertyAccessException.
 */
package app.review;

import android.view.View;
import android.widget.LinearLayout;

import com.renberia.gysh.databinding.FragmentTeacherReviewBinding;
import com.renberia.gysh.ui.review.ReviewVoiceLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewVoiceCallback implements ReviewVoiceLayout.PlaybackListener {
    public final TeacherReviewFragment presenter;

    public ReviewVoiceCallback(TeacherReviewFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgress(ReviewVoiceLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");

        FragmentTeacherReviewBinding binding = presenter.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // indexOfChild gives -1 for a view that is not in the container, so nextIndex becomes 0
        // and the first child is tried.
        int nextIndex = binding.flReviewVoiceContainer.indexOfChild(view) + 1;

        FragmentTeacherReviewBinding containerBinding = presenter.binding;
        if (containerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout container = containerBinding.flReviewVoiceContainer;
        Intrinsics.checkNotNullExpressionValue(container, "binding.flReviewVoiceContainer");
        // The last clip has no successor: index 2 of 3 children gives nextIndex 3, which returns
        // here.
        if (nextIndex >= container.getChildCount()) {
            return;
        }

        FragmentTeacherReviewBinding childBinding = presenter.binding;
        if (childBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View nextView = childBinding.flReviewVoiceContainer.getChildAt(nextIndex);
        // A sibling of any other view type ends the chain.
        ReviewVoiceLayout layout = nextView instanceof ReviewVoiceLayout ? (ReviewVoiceLayout) nextView : null;
        if (layout == null) {
            return;
        }

        // Rewinding to 0 makes the next clip play from its start.
        layout.mediaPlayer.seekTo(0);
        layout.startPlayback();
    }

    @Override
    public void onStarted() {
        presenter.stopPlayingVoices();
    }
}

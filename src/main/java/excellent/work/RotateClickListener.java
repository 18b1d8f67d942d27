/*
 * Click handler that spins the change-painting icon once and advances the home view model's
 * current day lesson to the next one in its list.
 */
package excellent.work;

import android.animation.ObjectAnimator;
import android.view.View;

import com.renberia.gysh.databinding.LayoutEveryPaintingBinding;

public final class RotateClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public RotateClickListener(HomeFragment owner, Boolean visible) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        LayoutEveryPaintingBinding layoutEveryPaintingBinding = this.owner.paintingBinding;
        if (layoutEveryPaintingBinding != null) {
            // The animator is stored on the owner before it starts; when the binding is null the
            // spin is skipped, but the lesson still advances.
            this.owner.animator = ObjectAnimator.ofFloat(layoutEveryPaintingBinding.ivChangeOnePainting, View.ROTATION, new float[]{0.0f, 360.0f});
            ObjectAnimator animator = this.owner.animator;
            if (animator != null) {
                animator.start();
            }
        }
        // Switches to the next page, wrapping around after the last one
        ParentViewModel viewModel = this.owner.getHomeViewModel();
        // E.g. with three lessons and the third showing, the index becomes 3, equal to the size,
        // and wraps to 0. A value not in the list gives -1 + 1 = 0, the first lesson, and with an
        // empty list getOrNull posts null.
        int currentIndex = viewModel.getDayLessons().indexOf(viewModel.getDayLessonLiveData().getValue()) + 1;
        if (currentIndex == viewModel.getDayLessons().size()) {
            currentIndex = 0;
        }
        viewModel.getDayLessonLiveData().postValue(kotlin.collections.CollectionsKt.getOrNull(viewModel.getDayLessons(), currentIndex));
    }
}

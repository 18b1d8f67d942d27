package excellent.work;

import android.animation.ObjectAnimator;
import android.view.View;

import com.renberia.gysh.databinding.LayoutEveryPaintingBinding;

/**
 * Spins the painting image once and advances to the next page.
 */
public final class RotateClickListener implements View.OnClickListener {
    public final HomeFragment.RotateOwner owner;

    public RotateClickListener(HomeFragment.RotateOwner owner, Boolean visible) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        LayoutEveryPaintingBinding layoutEveryPaintingBinding = this.owner.homeFragment.paintingBinding;
        if (layoutEveryPaintingBinding != null) {
            // A new animator replaces any earlier one held by the fragment on each tap.
            this.owner.homeFragment.animator = ObjectAnimator.ofFloat(layoutEveryPaintingBinding.imageView, View.ROTATION, new float[]{0.0f, 360.0f});
            ObjectAnimator animator = this.owner.homeFragment.animator;
            if (animator != null) {
                animator.start();
            }
        }
        // Switches to the next page, wrapping around after the last one
        ParentViewModel viewModel = this.owner.homeFragment.getHomeViewModel();
        // If the current page is not in the list the index is -1, so this gives 0, the first page.
        int currentIndex = w0.t.f.u(viewModel.pages, viewModel.currentPage.d()) + 1;
        // Past the last page wraps to 0; with 3 pages, index 2 advances to 0.
        if (currentIndex == viewModel.pages.size()) {
            currentIndex = 0;
        }
        viewModel.currentPage.j(w0.t.f.t(viewModel.pages, currentIndex));
    }
}

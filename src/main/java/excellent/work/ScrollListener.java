/*
 * Tracks how far the excellent-work list has scrolled and reports whether it is at least one
 * screen height down: each scroll adds dy to the fragment's currentPage, and the result is posted
 * to the parent view model's scrollTop LiveData.
 */
package excellent.work;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.insets.ScreenUtils;

import com.renberia.gysh.ui.home.ExcellentWorkFragment;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView view;
    public final ExcellentWorkFragment fragment;

    public ScrollListener(RecyclerView view, ExcellentWorkFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // E.g. with a 2000-pixel screen, a running total of 1500 posts false and 2100 posts true;
        // a value is posted on every scroll event, even when unchanged.
        boolean visible = true;
        this.fragment.currentPage = this.fragment.currentPage + dy;
        ParentViewModel parentViewModel = this.fragment.getParentViewModel();
        if (this.fragment.currentPage < ScreenUtils.getScreenHeight(this.view)) {
            visible = false;
        }
        parentViewModel.getScrollTop().postValue(visible);
    }
}

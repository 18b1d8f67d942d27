/*
 * Wraps View.canScrollVertically so that a null view answers false in both directions instead of
 * throwing.
 */
package app.widget.pull.layout.core.boundary;

import android.view.View;

/**
 * Whether a view's content can still scroll toward its top (up) or its bottom (down).
 */
public class EdgeChecker {

    public boolean canScrollUp(View view) {
        return view != null && view.canScrollVertically(-1);
    }

    public boolean canScrollDown(View view) {
        // Positive 1 asks about the bottom edge; only the sign of the argument matters to
        // canScrollVertically.
        return view != null && view.canScrollVertically(1);
    }
}

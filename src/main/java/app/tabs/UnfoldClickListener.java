/*
 * On click, runs the unfold view's closeCallback if one is set, then hides that view with GONE so
 * it stops taking layout space.
 */
package app.tabs;

import android.view.View;

import com.renberia.gysh.widget.TabsUnfoldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnfoldClickListener implements View.OnClickListener {
    public final TabsUnfoldView view;

    public UnfoldClickListener(TabsUnfoldView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        Function0<Unit> closeCallback = this.view.closeCallback;
        if (closeCallback != null) {
            closeCallback.invoke();
        }
        // The view is hidden even when no callback is set; the clicked view passed in is ignored
        // in favour of the stored field.
        this.view.setVisibility(View.GONE);
    }
}

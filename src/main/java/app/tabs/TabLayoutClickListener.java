/*
 * On click, passes the layout's current selectedIndex to its onUnfoldCallback; with no callback
 * set, the click does nothing.
 */
package app.tabs;

import android.view.View;

import com.renberia.gysh.widget.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabLayoutClickListener implements View.OnClickListener {
    public final TabLayout layout;

    public TabLayoutClickListener(TabLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // The callback and index are read at click time, so later changes to either on the layout
        // take effect.
        Function1<? super Integer, Unit> onUnfoldCallback = layout.onUnfoldCallback;
        if (onUnfoldCallback != null) {
            onUnfoldCallback.invoke(layout.selectedIndex);
        }
    }
}

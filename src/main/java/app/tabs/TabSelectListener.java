/*
 * Click handler for one tab at a fixed position. It moves the selection from the layout's current
 * selectedIndex to that position and reports it through onTabSelectCallback. When scrollable is
 * true, it also scrolls tabScrollView to bring tabView toward screen centre.
 */
package app.tabs;

import android.view.View;

import app.ui.insets.ScreenUtils;

import com.renberia.gysh.widget.TabLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class TabSelectListener implements View.OnClickListener {
    public final View tabView;
    public final int position;
    public final boolean scrollable;
    public final Ref.IntRef tabWidthRef;
    public final TabLayout tabsParent;
    public final Ref.IntRef containerWidthRef;
    public final TabViewFactory callback;
    public final List items;

    public TabSelectListener(View tabView,
                      int position,
                      boolean scrollable,
                      Ref.IntRef tabWidthRef,
                      TabLayout tabParent,
                      Ref.IntRef containerWidthRef,
                      TabViewFactory callback,
                      List items) {
        this.tabView = tabView;
        this.position = position;
        this.scrollable = scrollable;
        this.tabWidthRef = tabWidthRef;
        this.tabsParent = tabParent;
        this.containerWidthRef = containerWidthRef;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        // Clicking the already selected tab returns early, so neither updateTabState nor the
        // callback runs.
        if (position == tabsParent.selectedIndex) {
            return;
        }
        // items and tabContainer children must share indices, since selectedIndex reads both; an
        // out-of-range index throws here.
        Object curTabBean = items.get(tabsParent.selectedIndex);
        final View curTabBinding = tabsParent.tabContainer.getChildAt(tabsParent.selectedIndex);
        Intrinsics.checkNotNullExpressionValue(curTabBinding, "tabsParent.getChildAt(curSelectIndex)");
        // The old tab is reset before the new one is marked, and selectedIndex changes only after
        // both, because it still points at the old tab until then.
        callback.updateTabState(false, curTabBean, curTabBinding);

        Object selectedTabBean = items.get(position);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The clicked view gets the selected state, while tabView supplies the position used for
        // scrolling.
        callback.updateTabState(true, selectedTabBean, view);

        int selectedIndex = (tabsParent.selectedIndex = position);

        Function1<? super Integer, Unit> callback = tabsParent.onTabSelectCallback;
        if (callback != null) {
            callback.invoke(selectedIndex);
        }

        if (!scrollable) {
            return;
        }

        // Left edge minus half the screen width plus half the tab width places the tab's centre at
        // screen centre; x 600, width 200 and screen 1080 give 160.
        float x = ((tabView.getX() - ScreenUtils.getScreenWidth(tabView) / 2) + (float) (tabView.getWidth() / 2));
        float scrollLately = RangesKt.coerceAtLeast(x, 0F);
        // The upper bound is containerWidthRef minus tabWidthRef, read at click time; with 1500
        // and 1000, the scroll reaches at most 500.
        float maxReachable = (float) (containerWidthRef.element - tabWidthRef.element);
        float finalX = RangesKt.coerceAtMost(scrollLately, maxReachable);
        tabsParent.tabScrollView.setScrollX((int) finalX);
    }

}

/*
 * Runs once, after the tab layout's first layout change, to decide whether the unfold button is
 * shown and to attach a click listener to every tab in tabContainer. A tab click resets the
 * previous tab through TabViewFactory.updateTabState, marks the clicked one, stores its index in
 * the layout's selectedIndex and reports it to onTabSelectCallback. When widthRef exceeds the
 * layout width, the click also scrolls tabScrollView to bring the tab toward screen centre,
 * clamped to the reachable range.
 */
package app.tabs;

import android.view.View;

import com.renberia.gysh.widget.TabLayout;

import app.ui.insets.ScreenUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class TabLayoutChangeListener implements View.OnLayoutChangeListener {

    public final TabLayout layout;

    public final Ref.IntRef widthRef;

    public final TabViewFactory callback;

    public final List items;

    public TabLayoutChangeListener(TabLayout tabLayout, Ref.IntRef tabContainerWidth, TabViewFactory callback, List items) {
        layout = tabLayout;
        widthRef = tabContainerWidth;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Removing itself first means the measuring and listener setup run only on the first
        // layout change, not on every relayout.
        view.removeOnLayoutChangeListener(this);

        // overflow is computed once here and captured by every click listener, so later width
        // changes do not alter the scrolling decision.
        boolean overflow = widthRef.element > layout.getWidth();
        Ref.IntRef displayWidth = new Ref.IntRef();
        displayWidth.element = layout.getWidth();
        if (overflow && layout.getNeedUnfold()) {
            layout.unfoldButton.setVisibility(View.VISIBLE);
            layout.unfoldButton.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Subtracting the measured unfold button width shrinks the visible width and so widens
            // the scroll range used below.
            displayWidth.element = displayWidth.element - layout.unfoldButton.getMeasuredWidth();
        } else {
            layout.unfoldButton.setVisibility(View.GONE);
        }

        for (int i = 0, len = layout.tabContainer.getChildCount(); i < len; i++) {
            View child = layout.tabContainer.getChildAt(i);
            if (child != null) {
                final int index = i;
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Clicking the tab that is already selected does nothing, so the callback
                        // fires only on a real change.
                        if (index == layout.selectedIndex) {
                            return;
                        }

                        final TabViewFactory itemClickCallback = callback;
                        // items and tabContainer children must line up by index, since both are
                        // read with selectedIndex and with index.
                        Object oldTabBean = items.get(layout.selectedIndex);
                        final View oldTabBinding = layout.tabContainer.getChildAt(layout.selectedIndex);
                        Intrinsics.checkNotNullExpressionValue(oldTabBinding, "tabsParent.getChildAt(curSelectIndex)");
                        itemClickCallback.updateTabState(false, oldTabBean, oldTabBinding);

                        Object selectedTabItem = items.get(index);
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        itemClickCallback.updateTabState(true, selectedTabItem, view);

                        // selectedIndex is updated only after both updateTabState calls, because
                        // the old tab is looked up through it.
                        int curPosition = (layout.selectedIndex = index);
                        Function1<? super Integer, Unit> callback = layout.onTabSelectCallback;
                        if (callback != null) {
                            callback.invoke(curPosition);
                        }

                        if (!overflow) {
                            return;
                        }

                        // Example: a tab at x 600 with width 200 on a screen 1080 wide gives 600 -
                        // 540 + 100 = 160, which is then clamped between 0 and widthRef minus the
                        // visible width.
                        float x = ((child.getX() - ScreenUtils.getScreenWidth(child) / 2) + (float) (child.getWidth() / 2));
                        float scrollLately = RangesKt.coerceAtLeast(x, 0F);
                        float maxReachable = (float) (widthRef.element - displayWidth.element);
                        float finalX = RangesKt.coerceAtMost(scrollLately, maxReachable);
                        layout.tabScrollView.setScrollX((int) finalX);
                    }
                });
            }
        }
    }
}

/*
 * Contract for building a tab's view and restyling it when its selection changes.
 */
package app.tabs;

import android.view.View;

/**
 * Tab构造
 */
public interface TabViewFactory<T> {
    View createView(T t);

    void updateTabState(boolean state, T t, View view);
}

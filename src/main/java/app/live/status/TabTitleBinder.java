/*
 * Labels each tab by position from a list of titles when TabLayoutMediator configures the tabs.
 */
package app.live.status;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Intrinsics;

public final class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final List titles;

    public TabTitleBinder(List list) {
        this.titles = list;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Position i indexes the list directly, so the list needs an entry for every tab, and each
        // entry must be a CharSequence.
        tab.setText((CharSequence) this.titles.get(i));
    }
}

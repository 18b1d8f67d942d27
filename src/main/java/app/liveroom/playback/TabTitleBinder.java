/*
 * Labels each tab created by a TabLayoutMediator with the title at the same position in the given
 * list.
 */
package app.liveroom.playback;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final List tabTitles;

    public TabTitleBinder(List list) {
        this.tabTitles = list;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab gVar, int i) {
        Intrinsics.checkNotNullParameter(gVar, "tab");
        // Position i must be inside the list: a list shorter than the tab count throws
        // IndexOutOfBoundsException, and an entry that is not a CharSequence fails the cast.
        gVar.setText((CharSequence) this.tabTitles.get(i));
    }
}

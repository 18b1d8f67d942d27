package app.liveroom.playback;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import t.h.a.a.y.b.b_2;

/**
 * Sets each tab's text from the title list by position.
 */
public final class TabTitleBinder implements b_2 {
    public final List tabTitles;

    public TabTitleBinder(List list) {
        this.tabTitles = list;
    }

    @Override
    public final void a(TabLayout.g gVar, int i) {
        Intrinsics.checkNotNullParameter(gVar, "tab");
        // The list must hold a title for every tab index.
        gVar.a((CharSequence) this.tabTitles.get(i));
    }
}

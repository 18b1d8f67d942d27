package app.jaltara;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/** Binds titles to tabs. */
public final class TabTitleConfigurator implements t.h.a.a.y.b.b_2 {
  private final List<String> titles;

  public TabTitleConfigurator(List<String> titles) {
    this.titles = titles;
  }

  @Override
  public final void a(TabLayout.g tab, int position) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
    // The position must be within the title list, or get throws.
    tab.a(titles.get(position));
  }
}

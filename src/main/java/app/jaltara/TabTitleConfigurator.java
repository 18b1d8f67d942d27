/*
 * Gives each tab created by a TabLayoutMediator the title at its position in the supplied list.
 */
package app.jaltara;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/** Binds titles to tabs. */
public final class TabTitleConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
  private final List<String> titles;

  public TabTitleConfigurator(List<String> titles) {
    this.titles = titles;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
    // The list must hold at least as many titles as there are tabs, or get throws
    // IndexOutOfBoundsException.
    tab.setText(titles.get(position));
  }
}

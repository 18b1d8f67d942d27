/*
 * Holds one tab's id, title and selection flag, with value equality and hashing over all three
 * fields.
 */
package app.tabs;

import app.text.util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * bean for {@link TabAdapter}
 */
public final class TabItemBean {

    public final long tabId;

    public final String tabTitle;

    /**
     * isSelected is the only mutable field and takes part in equals and hashCode, so toggling it
     * changes both; a bean stored in a hash set or used as a map key should not be toggled in
     * place.
     */
    public boolean isSelected;

    public TabItemBean(long tabId, String tabTitle, boolean isSelected) {
        // Rejects a null title with an exception before any field is set.
        Intrinsics.checkNotNullParameter(tabTitle, "tabTitle");
        this.tabId = tabId;
        this.tabTitle = tabTitle;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TabItemBean) {
                TabItemBean other = (TabItemBean) o;
                if (tabId == other.tabId && Intrinsics.areEqual(tabTitle, other.tabTitle) && isSelected == other.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: tabId 2 with isSelected true gives (2 * 31 + title hash) * 31 + 1.
        int result = Long.hashCode(tabId) * 31;
        result = (result + (tabTitle != null ? tabTitle.hashCode() : 0)) * 31;
        return result + (isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return StringHelper.finishWithBoolean(StringHelper.newBuilder("TabItemBean(tabId=").append(tabId).append(", tabTitle=").append(tabTitle)
                .append(", isSelected="), isSelected, ")");
    }

}

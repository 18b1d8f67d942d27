/*
 * A plain holder in which only selected can change. id always equals tabId, because the
 * constructor copies one into the other.
 */
package app.tabs;

/**
 * A tab or tag: its id, its title and whether it is selected (the selection changes in place).
 */
public final class TabItem {
    public final long tabId;
    /** The same id, under the name the course pager reads. */
    public final long id;
    public final String tabTitle;
    public boolean selected;

    public TabItem(long tabId, String tabTitle, boolean selected) {
        this.tabId = tabId;
        this.id = tabId;
        this.tabTitle = tabTitle;
        this.selected = selected;
    }
}

/*
 * Pull-to-refresh handler for the home screen: each refresh reloads the painting tip through the
 * home view model and posts TRUE to its refreshing LiveData for observers to react to.
 */
package excellent.work;

public final class RefreshLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final HomeFragment fragment;

    public RefreshLoadMoreListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        this.fragment.getHomeViewModel().loadPaintingTip();
        // Also asks the excellent-work list to reload from its first page.
        this.fragment.getHomeViewModel().getRefreshingLiveData().postValue(Boolean.TRUE);
    }
}

package excellent.work;

/**
 * Pull-to-refresh on the home page reloads its data.
 */
public final class RefreshLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final HomeFragment fragment;

    public RefreshLoadMoreListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        this.fragment.getHomeViewModel().loadData();
        // Flags refresh finished right after starting the load, not when the load completes.
        this.fragment.getHomeViewModel().refreshFinished.j(Boolean.TRUE);
    }
}

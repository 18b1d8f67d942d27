/*
 * Supplies the default pull-to-refresh header for SmartRefreshLayout: every refresh layout that
 * sets no header of its own gets a new CommonRefreshView built from its context, and the layout
 * argument itself is ignored.
 */
package app;

import android.content.Context;

import com.renberia.gysh.widget.CommonRefreshView;

import kotlin.jvm.internal.Intrinsics;

public final class CommonRefreshViewFactory implements com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator {
    public static final CommonRefreshViewFactory INSTANCE = new CommonRefreshViewFactory();

    @Override
    public final com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(refreshLayout, "<anonymous parameter 1>");
        return new CommonRefreshView(context);
    }
}

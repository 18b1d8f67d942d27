package app;

import android.content.Context;

import com.renberia.gysh.widget.CommonRefreshView;

import w0.y.c.Intrinsics;

public final class CommonRefreshViewFactory implements t.o.a.a.a.d.c {
    public static final CommonRefreshViewFactory INSTANCE = new CommonRefreshViewFactory();

    @Override
    public final t.o.a.a.a.a.d a(Context context, t.o.a.a.a.a.f refreshLayout) {
        Intrinsics.e(context, "context");
        Intrinsics.e(refreshLayout, "<anonymous parameter 1>");
        return new CommonRefreshView(context, null, 0, 6);
    }
}

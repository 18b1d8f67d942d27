package app.tabs;

import android.graphics.Path;

import com.renberia.gysh.widget.DashLineView;

import w0.y.b.Function0;
import w0.y.c.Lambda;

public final class DashPathProvider extends Lambda implements Function0 {

    @Override
    public Object e() {
        Path path = new Path();
        path.moveTo(dashLineView.getWidth() / 2.0F, 0.0F);
        path.lineTo(dashLineView.getWidth() / 2.0F, dashLineView.getHeight());
        return path;
    }

    public DashPathProvider(DashLineView dashLineView) {
        super(0);
        this.dashLineView = dashLineView;
    }

    public final DashLineView dashLineView;
}

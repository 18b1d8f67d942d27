/*
 * Supplies a path for a DashLineView: a vertical line through the view's horizontal center from
 * top to bottom. It is recomputed from the current size on each invoke, so a 4×100 view yields a
 * line at x=2 from y=0 to y=100.
 */
package app.tabs;

import android.graphics.Path;

import com.renberia.gysh.widget.DashLineView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DashPathProvider extends Lambda implements Function0 {

    @Override
    public Object invoke() {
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

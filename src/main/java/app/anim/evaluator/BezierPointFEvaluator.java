/*
 * Moves a PointF along a quadratic Bézier curve for a property animator, bending the path toward
 * the control point fixed at construction. Each call returns a new point.
 */
package app.anim.evaluator;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

// 贝塞尔曲线计算
// B(t) = (1-t)^2 P0 + 2t(1-t)P1 + t^2P2 公式（0 ≤ t ≤ 1）

// @param start  起点
// @param end    终点
// @param control  控制点
public final class BezierPointFEvaluator implements TypeEvaluator<PointF> {

    public final PointF controlPoint;

    @Override
    public PointF evaluate(final float fraction, final PointF start, final PointF end) {
        float oneMinus = 1 - fraction;
        final PointF point = new PointF();

        // At fraction 0.5 the weights are 0.25, 0.5 and 0.25, so start x 0, control x 100 and end
        // x 0 give x 50.
        point.x = oneMinus * oneMinus * (start.x)
                + 2 * fraction * oneMinus * controlPoint.x
                + fraction * fraction * (end.x);

        point.y = oneMinus * oneMinus * (start.y)
                + 2 * fraction * oneMinus * controlPoint.y
                + fraction * fraction * (end.y);
        return point;
    }

    public BezierPointFEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }
}

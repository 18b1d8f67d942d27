package app.anim.evaluator;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

import app.text.util.StringHelper;

/**
 * Evaluates a [PointF.x] and [PointF.y] attribute, linearly.
 */
public final class PointFEvaluator implements TypeEvaluator<PointF> {

    /**
     * @param fraction   progress between startValue and endValue
     * @param startValue startValue
     * @param endValue   endValue
     * @return one value，(x,y)
     */
    @Override
    public PointF evaluate(final float fraction, final PointF startValue,
                           final PointF endValue) {
        //Linear interpolation of x and y
        final float x = StringHelper.scaleOffset(endValue.x, startValue.x, fraction, startValue.x);
        // y passes the same argument order as x: end, start, fraction, then start again.
        final float y = StringHelper.scaleOffset(endValue.y, startValue.y, fraction, startValue.y);
        // A new PointF is returned each frame, so neither startValue nor endValue is changed.
        return new PointF(x, y);
    }
}

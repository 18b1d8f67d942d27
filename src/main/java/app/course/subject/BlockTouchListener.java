/*
 * Shared singleton touch listener; returning true marks each event handled, so the attached view's
 * own touch and click handling never runs.
 */
package app.course.subject;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch event
public final class BlockTouchListener
implements View.OnTouchListener {
    public static final BlockTouchListener INSTANCE = new BlockTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}

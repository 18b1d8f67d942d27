/*
 * Taps a view by sending a down and an up event to its window's root at the view's centre, so
 * anything drawn over that point gets the touch first. Success is seen by temporarily wrapping the
 * view's accessibility delegate and watching for a click event, then putting the old delegate
 * back.
 */
package com.renberia.gysh;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/** Touches a view at its centre through its window, as a finger would; performClick reaches a view whatever covers it. */
public final class Finger {
    private Finger() {
    }

    /** Fails unless the touch clicks that view: not a view over it (a scrolling list or a tap area), and not nowhere. */
    public static void tap(View view) {
        // A user scrolls a control into sight first; one outside a scrolling parent's reach stays where it is.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates; a 100×40 view at (20, 300) is touched at (70, 320).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // A click announces itself to the view's accessibility delegate: listen there, and hand on.
        View.AccessibilityDelegate own = view.getAccessibilityDelegate();
        boolean[] clicked = {false};
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int type) {
                // Records the click but still forwards every event, to the view's own delegate if
                // it had one.
                clicked[0] |= type == AccessibilityEvent.TYPE_VIEW_CLICKED;
                if (own != null) own.sendAccessibilityEvent(host, type);
                else super.sendAccessibilityEvent(host, type);
            }
        });
        // Both events share a down time; the up comes 50 ms later, a tap rather than a long press.
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        // The window takes only the touches inside it.
        if (x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight()) {
            root.dispatchTouchEvent(down);
            root.dispatchTouchEvent(up);
        }
        down.recycle();
        up.recycle();
        // Runs anything the click queued on the main looper before the delegate is restored and
        // the result checked.
        shadowOf(Looper.getMainLooper()).idle();
        view.setAccessibilityDelegate(own);
        assertTrue("a touch at the centre of " + name(view) + " (" + x + ", " + y + ") does not reach it", clicked[0]);
    }

    private static String name(View view) {
        try {
            // getResourceEntryName throws a RuntimeException for a view without a resource id, so
            // the class name alone is used then.
            return view.getClass().getSimpleName() + " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName();
        }
    }
}

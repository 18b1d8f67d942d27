/*
 * Its only method hands back a listener for a ValueAnimator, so a caller must check for null
 * before adding it to an animation for this dy.
 */
package app.widget.pull.layout.core.listener;

import android.animation.ValueAnimator;

/**
 * Scrolls the content along with the pull layout's spinner: beginScroll hands back the listener
 * that moves the content, or null when it cannot scroll that way.
 */
public interface NestedScrollTarget {

    ValueAnimator.AnimatorUpdateListener beginScroll(int dy);
}

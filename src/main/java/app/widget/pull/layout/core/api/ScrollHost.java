/*
 * Each direction is asked separately, so a host may report both, either one or neither.
 */
package app.widget.pull.layout.core.api;

/**
 * A view holder of a pull layout that tells whether its content can still scroll up or down.
 */
public interface ScrollHost {

    boolean canScrollUp();

    boolean canScrollDown();
}

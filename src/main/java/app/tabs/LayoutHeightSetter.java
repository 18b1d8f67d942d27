/*
 * Runnable that stores the KeyboardLayout's current height as its fullHeight, which is zero if run
 * before layout.
 */
package app.tabs;

import com.renberia.gysh.widget.KeyboardLayout;

public final class LayoutHeightSetter implements Runnable {
    @Override
    public final void run() {
        this.layout.fullHeight = this.layout.getHeight();
    }

    public LayoutHeightSetter(KeyboardLayout layout) {
        this.layout = layout;
    }

    public final KeyboardLayout layout;
}

/*
 * Stand-in for the Android support library class of this name (com.android.support, served only
 * outside Maven Central), which SmartRefreshLayout (io.github.scwang90 2.0.6) was built against:
 * it is the AndroidX class under its old name.
 */
package android.support.v4.view;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(android.view.View view) {
        super(view);
    }
}

/*
 * Stand-in for the Android support library class of this name (com.android.support, served only
 * outside Maven Central), which SmartRefreshLayout (io.github.scwang90 2.0.6) was built against:
 * it is the AndroidX class under its old name.
 */
package android.support.v7.widget;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /**
     * Unlike the support class, there is no AttributeSet constructor, so XML inflation fails.
     */
    public RecyclerView(android.content.Context context) {
        super(context);
    }
}

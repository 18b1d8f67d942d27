/*
 * Stand-in for the Android support library class of this name (com.android.support, served only
 * outside Maven Central), which SmartRefreshLayout (io.github.scwang90 2.0.6) was built against:
 * it is the AndroidX class under its old name.
 */
package android.support.design.widget;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    /**
     * Only a Context constructor exists, unlike the support class, so inflating this from XML
     * fails.
     */
    public AppBarLayout(android.content.Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener) listener);
    }

    public interface OnOffsetChangedListener extends com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    }
}

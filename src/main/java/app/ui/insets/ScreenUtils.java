package app.ui.insets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.common.ui.view.util.ViewUtils;

import w0.y.c.j;

public final class ScreenUtils {
    /**
     * Returns the display height in pixels from the view's resources, which may differ from the
     * window height.
     */
    public static final int screenHeight(View view) {
        j.e(view, "$this$getScreenHeight");
        Resources resources = view.getResources();
        j.d(resources, "resources");
        j.e(resources, "$this$getScreenHeight");
        return resources.getDisplayMetrics().heightPixels;
    }

    public static final int screenWidth(View view) {
        j.e(view, "$this$getScreenWidth");
        Resources resources = view.getResources();
        j.d(resources, "resources");
        return ViewUtils.getScreenWidth(resources);
    }

    /**
     * Looks up the platform dimension resource named status_bar_height and returns it as a pixel
     * offset.
     */
    public static final int statusBarHeight(Context context) {
        j.e(context, "$this$getStatusBarHeight");
        Resources resources = context.getResources();
        j.d(resources, "resources");
        j.e(resources, "$this$getStatusBarHeight");
        // If the identifier lookup returns 0, the lookup fails rather than returning a default
        // height.
        return resources.getDimensionPixelOffset(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }
}

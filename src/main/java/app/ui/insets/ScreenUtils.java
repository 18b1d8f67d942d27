/*
 * Static helpers that read the screen width, screen height and status-bar height in pixels from a
 * view's or a context's resources; each getX method delegates to its lowercase counterpart.
 */
package app.ui.insets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenUtils {
    public static final int screenHeight(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$getScreenHeight");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        Intrinsics.checkNotNullParameter(resources, "$this$getScreenHeight");
        // Reads the current display metrics, so the value follows the active configuration, such
        // as orientation.
        return resources.getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return statusBarHeight(context);
    }

    public static int getScreenWidth(View view) {
        return screenWidth(view);
    }

    public static int getScreenHeight(View view) {
        return screenHeight(view);
    }

    public static final int screenWidth(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$getScreenWidth");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // Width comes from ViewUtils, whereas height reads the display metrics directly.
        return ViewUtils.getScreenWidth(resources);
    }

    public static final int statusBarHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$getStatusBarHeight");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        Intrinsics.checkNotNullParameter(resources, "$this$getStatusBarHeight");
        // getIdentifier returns 0 when the system dimen is absent, and looking up resource 0
        // throws Resources.NotFoundException.
        return resources.getDimensionPixelOffset(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }
}

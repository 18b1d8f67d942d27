/*
 * Shrinks the share preview so it fits above the button bar, scaling both axes by the same factor;
 * it only shrinks and never enlarges.
 */
package app.live.share;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 从 [PortraitShareDialog] 里抽出来的任务, 缩放分享预览来适应按钮栏以上的高度.
 */
public final class PortraitPreviewScaleRunnable implements Runnable {
    public final PortraitShareDialog owner;

    /**
     * @param o 必须是 [PortraitShareDialog]
     */
    public PortraitPreviewScaleRunnable(PortraitShareDialog o) {
        owner = o;
    }

    @Override
    public final void run() {
        float f;
        {
            final var win = owner;

            ViewGroup root = (ViewGroup) win.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            int h = root.getHeight();

            LinearLayout linearLayout = win.binding.llShareButtonLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llShareButtonLayout");
            // Room left for the preview; both heights are 0 before layout, which makes the scale
            // 0.
            int scaleMax = h - linearLayout.getHeight();

            float f2 = ViewUtils.dpToPx(win, 480.0f);
            float screenHeight = scaleMax;
            if (screenHeight < f2) {
                // Example: root 1600 px and bar 400 px leave 1200; with f2 at 1440 px, f = 1200 /
                // 1440 ≈ 0.83.
                f = screenHeight / f2;
            } else {
                // Enough room: the preview keeps its current scale.
                return;
            }
        }
        {
            ViewGroup root = (ViewGroup) owner.binding.includeSharePreviewLayout.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.includeSharePreviewLayout.root");
            // Scale applies about the view's pivot, its centre by default, and leaves its layout
            // size unchanged.
            root.setScaleX(f);
        }
        {
            ViewGroup root = (ViewGroup) owner.binding.includeSharePreviewLayout.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.includeSharePreviewLayout.root");
            root.setScaleY(f);
        }
    }

}

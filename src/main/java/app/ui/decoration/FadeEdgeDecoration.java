/*
 * Fades the top edge of a RecyclerView's content. onDraw opens an offscreen layer before the items
 * are drawn, and onDrawOver masks the top fadeHeight band with a vertical gradient and then
 * composites the layer back. This relies on RecyclerView calling onDraw before its children and
 * onDrawOver after them, with savedLayerId carrying the layer between the two calls.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FadeEdgeDecoration extends RecyclerView.ItemDecoration {
    /**
     * Flag 1 is ANTI_ALIAS_FLAG. The same paint is used both to open the layer and to draw the
     * mask.
     */
    public final Paint paint = new Paint(1);
    public final float fadeHeight;
    /**
     * DST_IN keeps the pixels already drawn, scaled by the alpha of what is drawn over them.
     */
    public final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    public final LinearGradient gradient;
    public int savedLayerId;

    public FadeEdgeDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.fadeHeight = ViewUtils.dp(context, 30f);
        // The gradient runs from color 0, fully transparent, at y 0 to -1, opaque white, at
        // fadeHeight, and CLAMP keeps it opaque below that. For example, with a fadeHeight of 90
        // pixels, content at y 45 keeps about half its alpha.
        this.gradient = new LinearGradient(0.0F, 0.0F, 0.0F, this.fadeHeight, 0, -1, Shader.TileMode.CLAMP);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // At this point the paint has no xfermode, because it was cleared in the previous
        // onDrawOver, so the layer opens with normal compositing.
        this.savedLayerId = canvas.saveLayer(0.0F, 0.0F, (float) parent.getWidth(), (float) parent.getHeight(), this.paint);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        this.paint.setXfermode(this.xfermode);
        this.paint.setShader(this.gradient);
        canvas.drawRect(0.0F, 0.0F, (float) parent.getRight(), this.fadeHeight, this.paint);
        // The xfermode must be cleared before restoring, so that the next onDraw does not open its
        // layer in DST_IN mode.
        this.paint.setXfermode(null);
        // Restoring composites the masked layer, with its faded top band, onto the RecyclerView's
        // canvas.
        canvas.restoreToCount(this.savedLayerId);
    }
}

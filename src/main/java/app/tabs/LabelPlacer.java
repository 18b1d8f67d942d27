/*
 * Runnable that places one text label on a LabelLayout at a point given in a fixed 710×474
 * template space. It scales the point to the layout's actual size, adds a horizontal and a
 * vertical Guideline through that point, and anchors a new LabelView to them on the side that
 * keeps it toward the center. It reads view sizes, so it yields meaningful positions only after
 * layout has measured the views.
 */
package app.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.renberia.gysh.bean.LabelBean;
import com.renberia.gysh.widget.LabelLayout;
import com.renberia.gysh.widget.LabelView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 按模板中的比例位置在标签布局上放置标签
 */
public final class LabelPlacer implements Runnable {
    @Override
    public final void run() {
        View root = labelLayout.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        float rootSize = root.getWidth();
        // Scales the template x to pixels, e.g. positionX 355 on a 1080-pixel-wide root gives 355
        // / 710 * 1080 = 540.
        int layoutPosX = (int)((float)((float) (positionX) / LABEL_TEMPLATE_WIDTH * rootSize));
        View rootView = labelLayout.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
        rootSize = (float)rootView.getHeight();
        // Same scaling on the height, e.g. positionY 237 on an 800-pixel-high root gives 237 / 474
        // * 800 = 400; the int is promoted to float before dividing, so no fraction is lost.
        int layoutPosY = (int)((float)(positionY / LABEL_TEMPLATE_HEIGHT * rootSize));
        Context context = labelLayout.getContext();
        // 横向参考线, 位于 positionY 处
        Guideline horizontalLayout = new Guideline(context);
        horizontalLayout.setId(View.generateViewId());
        ConstraintLayout.LayoutParams horizontalLayoutParams =
                new ConstraintLayout.LayoutParams(-1, -2);
        // Orientation 0 is horizontal in ConstraintLayout, so this guideline spans the width at
        // layoutPosY pixels from the top.
        horizontalLayoutParams.orientation = 0;
        horizontalLayout.setLayoutParams(horizontalLayoutParams);
        horizontalLayout.setGuidelineBegin(layoutPosY);
        labelLayout.addView(horizontalLayout);

        context = labelLayout.getContext();
        // 纵向参考线, 位于 positionX 处
        Guideline verticalLayout = new Guideline(context);
        verticalLayout.setId(View.generateViewId());
        ConstraintLayout.LayoutParams verticalLayoutParams = new ConstraintLayout.LayoutParams(-2, -1);
        // Orientation 1 is vertical, placing this guideline at layoutPosX pixels from the start.
        verticalLayoutParams.orientation = 1;
        verticalLayout.setLayoutParams(verticalLayoutParams);
        verticalLayout.setGuidelineBegin(layoutPosX);
        labelLayout.addView(verticalLayout);
        LabelLayout label = labelLayout;
        String text = this.text;
        // 横向位置是否超过封面宽度的一半
        ImageView cover = label.binding.ivLabelCover;
        Intrinsics.checkNotNullExpressionValue(cover, "binding.ivLabelCover");
        // The side is decided against half the cover image's width, not the root's, e.g. x 540
        // with a 1000-pixel-wide cover counts as the right half.
        boolean onRightHalf = (float)(layoutPosX) > cover.getWidth() / 2.0F;
        context = label.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        LabelView labelView = new LabelView(context);
        Intrinsics.checkNotNullParameter(text, "text");
        LayoutInflater
                .from(labelView.getContext())
                .inflate(onRightHalf ? 2131427577 : 2131427582, labelView);
        TextView tvLabel = labelView.findViewById(2131231552);
        Intrinsics.checkNotNullExpressionValue(tvLabel, "tvLabel");
        tvLabel.setText(text);
        ConstraintLayout.LayoutParams inner = new ConstraintLayout.LayoutParams(-2, -2);
        float transSpace;  // translate distance
        // On the right half the label ends at the vertical guideline and shifts right by the
        // corner radius; on the left half it starts there and shifts left by the same amount, so
        // either way it overlaps the anchor point by the radius.
        if (onRightHalf) {
            inner.endToStart = verticalLayout.getId();
            transSpace = label.cornerRadius;
        } else {
            inner.startToEnd = verticalLayout.getId();
            transSpace = -label.cornerRadius;
        }
        labelView.setTranslationX(transSpace);
        // Constraining both top and bottom to the same horizontal guideline centers the label
        // vertically on it.
        inner.topToTop = horizontalLayout.getId();
        inner.bottomToBottom = horizontalLayout.getId();
        labelView.setLayoutParams(inner);
        label.addView(labelView);
        labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LabelLayout.LabelClickListener listener = labelLayout.getOnLabelClickListener();
                if (listener != null) {
                    listener.onLabelClick(labelBean);
                }

            }
        });
        // Both guidelines and the label are recorded together in labelViews.
        this.labelLayout.labelViews.add(horizontalLayout);
        this.labelLayout.labelViews.add(verticalLayout);
        this.labelLayout.labelViews.add(labelView);
    }

    public LabelPlacer(LabelLayout labelLayoutArg, int positionX, int positionY, String text, LabelBean labelBeanArgs) {
        this.labelLayout = labelLayoutArg;
        this.positionX = positionX;
        this.positionY = positionY;
        this.text = text;
        this.labelBean = labelBeanArgs;
    }

    public final LabelLayout labelLayout;
    public final int positionX;
    public final int positionY;
    public final String text;
    public final LabelBean labelBean;

    public static final float LABEL_TEMPLATE_WIDTH = 710.0F;
    public static final float LABEL_TEMPLATE_HEIGHT = 474.0F;
}

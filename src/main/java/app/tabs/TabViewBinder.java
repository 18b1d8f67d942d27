/*
 * Tab view factory for TabItem. createView inflates a tab layout from the stored context and sets
 * its title; updateTabState rebinds an existing tab root and switches between the selected style
 * (highlight color, larger bold text, visible indicator) and the unselected style (another color,
 * smaller regular text, indicator removed).
 */
package app.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.renberia.gysh.databinding.ViewCommonTabViewBinding;

import app.util.ViewExtKt;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab切换
 */
public final class TabViewBinder implements TabViewFactory<TabItem> {

    @Override
    public void updateTabState(boolean selected, TabItem tabItem,
                               View tabViewRoot) {
        Intrinsics.checkNotNullParameter(tabItem, "tabItem");
        Intrinsics.checkNotNullParameter(tabViewRoot, "tabViewRoot");
        // The binding is looked up from the given root on each call rather than cached, so any
        // view produced by createView can be passed in.
        ViewCommonTabViewBinding bind = ViewCommonTabViewBinding.bind(tabViewRoot);
        if (selected) {
            // label
            TextView title = bind.tvTabTitle;
            title.setTextColor(ViewUtils.getColor(title, 2131034145));
            // Text size is derived from 20dp converted to pixels and passed through the ViewExtKt
            // helper; unselected tabs use 16dp the same way.
            title.setTextSize(ViewExtKt.textSize(title,
                    (int) ViewUtils.dp(title, 20)));
            title.setTypeface(Typeface.DEFAULT_BOLD);
            // icon
            AppCompatImageView indicator = bind.ivTabIndicator;
            indicator.setVisibility(View.VISIBLE);
            // The single indicator drawable given to the constructor is set on every selected tab.
            indicator.setImageDrawable(indicatorDrawable);
            Intrinsics.checkNotNullExpressionValue(indicator, "ivTabIndicator.apply {\n \u2026awable)\n                }");
        } else {
            // label
            TextView title = bind.tvTabTitle;
            title.setTextColor(ViewUtils.getColor(title, 2131034237));
            title.setTextSize(ViewExtKt.textSize(title,
                    (int) ViewUtils.dp(title, 16)));
            title.setTypeface(Typeface.DEFAULT);
            // icon
            ImageView indicator = bind.ivTabIndicator;
            Intrinsics.checkNotNullExpressionValue(indicator, "ivTabIndicator");
            // GONE rather than INVISIBLE, so the hidden indicator takes no space in the tab
            // layout.
            indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public View createView(TabItem tabItem) {
        Intrinsics.checkNotNullParameter(tabItem, "tabItem");

        // Inflated without a parent, so the returned root is not yet attached to any container.
        ViewCommonTabViewBinding bind = ViewCommonTabViewBinding.inflate(LayoutInflater.from(context));
        TextView layoutField = bind.tvTabTitle;
        Intrinsics.checkNotNullExpressionValue(layoutField, "tvTabTitle");
        // set title
        layoutField.setText(tabItem.tabTitle);
        Intrinsics.checkNotNullExpressionValue(bind, "ViewCommonTabViewBinding\u2026abItem.tabTitle\n        }");
        LinearLayout root = bind.getRoot();
        // return root
        Intrinsics.checkNotNullExpressionValue(root, "ViewCommonTabViewBinding\u2026m.tabTitle\n        }.root");
        return root;
    }

    public TabViewBinder(Context context,
                         Drawable indicatorDrawable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(indicatorDrawable, "indicatorDrawable");
        this.context = context;
        this.indicatorDrawable = indicatorDrawable;
    }

    public final Drawable indicatorDrawable;

    public final Context context;
}

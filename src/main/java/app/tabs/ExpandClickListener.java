/*
 * Click handler that toggles an AnchorDescLayout description between expanded and collapsed.
 * Expanding lifts the line limit, drops the ellipsis, clears the layout's collapsed flag and
 * restyles the fold button. Collapsing restores two lines with an end ellipsis and hands the rest
 * to the layout's showCollapsed.
 */
package app.tabs;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renberia.gysh.widget.AnchorDescLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View it) {
      if (this.layout.collapsed) {
         TextView descContent = this.layout.binding.tvDescContent;
         Intrinsics.checkNotNullExpressionValue(descContent, "binding.tvDescContent");
         descContent.setMaxLines(2147483647); //int.MAX
         descContent = this.layout.binding.tvDescContent;
         Intrinsics.checkNotNullExpressionValue(descContent, "binding.tvDescContent");
         descContent.setEllipsize(null);
         this.layout.collapsed = false;
         TextView foldButton = this.layout.binding.btnTextFold;
         Intrinsics.checkNotNullExpressionValue(foldButton, "binding.btnTextFold");
         foldButton.setText((CharSequence)"");
         Drawable drawable = app.util.ViewUtils.getDrawable((View)this.layout, 2131165452);
         // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum
         // size is applied first.
         drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
         this.layout.binding.btnTextFold.setCompoundDrawables(null, null, drawable, null);
         foldButton = this.layout.binding.btnTextFold;
         Intrinsics.checkNotNullExpressionValue(foldButton, "binding.btnTextFold");
         // The gap between the button text and its icon is 4dp, converted to pixels for the
         // current density.
         foldButton.setCompoundDrawablePadding((int)app.util.ViewUtils.dp((View)this.layout, (float)4.0F));

      } else {
         TextView descContent = this.layout.binding.tvDescContent;
         Intrinsics.checkNotNullExpressionValue(descContent, "binding.tvDescContent");
         // The collapsed state is two lines with an ellipsis at the end, e.g. a five-line
         // description shows only its first two lines, the second ending in an ellipsis.
         descContent.setMaxLines(2);
         descContent = this.layout.binding.tvDescContent;
         Intrinsics.checkNotNullExpressionValue(descContent, "binding.tvDescContent");
         descContent.setEllipsize(TextUtils.TruncateAt.END);
         this.layout.showCollapsed();
      }

   }

   public ExpandClickListener(AnchorDescLayout layout) {
      this.layout = layout;
   }

   public final AnchorDescLayout layout;
}

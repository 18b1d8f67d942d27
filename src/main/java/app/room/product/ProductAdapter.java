/*
 * List adapter that binds each product to a row: a title, a cover loaded with Glide using a
 * placeholder for loading and errors, a two-size current price, a struck-through original price
 * and a divider. The screen mode chosen at construction decides whether the tag view is shown.
 * Prices arrive in hundredths and are divided by 100, then formatted with at most two decimals and
 * no grouping.
 */
package app.room.product;

import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renberia.gysh.R;
import com.renberia.gysh.bean.ProductInfoBean;

import java.text.NumberFormat;
import java.util.ArrayList;

import app.player.model.ScreenMode;
import app.text.TextSpan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAdapter extends BaseQuickAdapter {
    /**
     * Fixed for the adapter's lifetime and read on every bind to set the tag's visibility.
     */
    public final ScreenMode mode;

    public ProductAdapter(ScreenMode mode) {
        super(R.layout.recycle_item_product_view, null);
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        ProductInfoBean data = (ProductInfoBean) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "item");
        TextView tagView = (TextView) holder.getView(R.id.product_tag_ll);
        // Ordinal 0 shows the tag and 1 hides it but keeps its space; any other ordinal leaves the
        // recycled view's previous visibility in place.
        switch (mode.ordinal()) {
            case 0:
                tagView.setVisibility(View.VISIBLE);
                break;
            case 1:
                tagView.setVisibility(View.INVISIBLE);
                break;
        }
        ((TextView) holder.getView(R.id.tvProductTitle)).setText(data.getTitle());
        RoundedImageView coverView = holder.getView(R.id.ivProductCover);

        ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(data.getCover()).placeholder(R.drawable.image_placeholder))
                .error(R.drawable.image_placeholder)).into(coverView);

        // Example: a curPrice of 12345 becomes 123.45, and 1200 becomes 12, because trailing zeros
        // are not printed; the decimal separator follows the default locale.
        double curPrice = data.getCurPrice();
        double i = 100;
        double value = curPrice / i;
        NumberFormat nf = NumberFormat.getInstance();
        Intrinsics.checkNotNullExpressionValue(nf, "nf");
        nf.setGroupingUsed(false);
        nf.setMaximumFractionDigits(2);
        String format = nf.format(value);
        Intrinsics.checkNotNullExpressionValue(format, "nf.format(value)");
        // 价格拼接:14sp的人民币符号,后接20sp的现价
        Iterable<TextSpan> options = CollectionsKt.listOf(new TextSpan[]{
                new TextSpan("¥", new AbsoluteSizeSpan(14, true), 0, 4),
                new TextSpan(format, new AbsoluteSizeSpan(20, true), 0, 4)});
        Intrinsics.checkNotNullParameter(options, "options");
        // Empty pieces are dropped before building, so no zero-length span is ever set.
        ArrayList<TextSpan> nonEmpty = new ArrayList<>();
        for (TextSpan option : options) {
            if (option.text.length() > 0) {
                nonEmpty.add(option);
            }
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        for (TextSpan option : nonEmpty) {
            // Each span covers exactly the text just appended, from the builder's length before
            // the append to its length after.
            int start = spannable.length();
            spannable.append(option.text);
            int end = spannable.length();
            spannable.setSpan(option.span, start, end, option.flags);
        }
        ((TextView) holder.getView(R.id.tvProductPrice)).setText(spannable);
        double oriPrice = data.getOriPrice() / i;
        NumberFormat nf2 = NumberFormat.getInstance();
        Intrinsics.checkNotNullExpressionValue(nf2, "nf");
        nf2.setGroupingUsed(false);
        nf2.setMaximumFractionDigits(2);
        String oProductPrice = nf2.format(oriPrice);
        Intrinsics.checkNotNullExpressionValue(oProductPrice, "nf.format(value)");
        TextView oProductPriceTv = (TextView) holder.getView(R.id.tvOriginProductPrice);
        oProductPriceTv.setText('¥' + oProductPrice);
        // Paint flag 16 is the strike-through flag, which draws a line across the original price.
        oProductPriceTv.setPaintFlags(oProductPriceTv.getPaintFlags() | 16);
        // The original price is filled in but always left hidden.
        oProductPriceTv.setVisibility(View.INVISIBLE);

        // 最后一项不显示分割线
        View divider = holder.getView(2131231690);
        // Hides the divider only when the holder sits at the last data index; both branches set
        // visibility because holders are reused across rows.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            divider.setVisibility(View.INVISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Item provider for a multi-type adapter that draws a spacer row from a DividerItem. The spacer
 * height is given in dp, and it shows a color, a drawable resource or transparency. The view type
 * and layout can be overridden, and the secondary constructor accepts a bit mask that falls back
 * to the defaults. convert binds only items whose itemType matches this provider's type, so each
 * divider item needs the same type this provider was built with.
 */
package app.ui.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renberia.gysh.R
import com.renberia.gysh.bean.BaseListItem
import com.renberia.gysh.bean.DividerItem
import com.renberia.gysh.databinding.RvItemDivBinding

/**
 * The default type -100 must not collide with any other provider's view type in the same adapter.
 */
class DividerItemProvider(
    val itemType: Int = -100,
    private val layoutRes: Int = R.layout.rv_item_div
) : BaseItemProvider<BaseListItem>() {
    // Java callers pass the Kotlin default mask: bit 1 keeps the default type, bit 2 the default layout.
    constructor(itemType: Int, layoutRes: Int, mask: Int) :
        this(if (mask and 1 != 0) -100 else itemType, if (mask and 2 != 0) R.layout.rv_item_div else layoutRes)

    override val itemViewType: Int
        get() = itemType

    override val layoutId: Int
        get() = layoutRes

    override fun convert(helper: BaseViewHolder, item: BaseListItem) {
        val type = itemType
        // Items of another type are skipped silently rather than cast.
        if (item.itemType == type) {
            // This cast assumes every item carrying this view type is a DividerItem.
            val item = item as DividerItem
            val binding = RvItemDivBinding.bind(helper.itemView)
            val imageViewLayoutParams =
                binding.ivDiv.layoutParams as RecyclerView.LayoutParams
            // The dp value is converted to pixels and truncated. For example, 8 dp at density 2.0
            // gives 16 px, and 0.5 dp at density 3.0 gives 1.5, which becomes 1 px.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                item.heightDp,
                binding.ivDiv.resources.displayMetrics
            ).toInt()
            var drawable: Drawable = ColorDrawable(Color.TRANSPARENT)
            if (item.resId != null) {
                drawable = ViewUtils.getDrawableCompat(binding.ivDiv, item.resId!!)
            }
            // Checked last, so a color wins over resId when both are set. With neither set, the
            // row stays transparent.
            if (item.color != null) {
                drawable = ColorDrawable(item.color!!)
            }
            binding.ivDiv.setImageDrawable(drawable)
            imageViewLayoutParams.height = height
            // Reassigning the params makes the new height take effect on the next layout.
            binding.ivDiv.layoutParams = imageViewLayoutParams
        }
    }
}

/*
 * Shows one pushed product and remembers it in bean. setPushProductInfo stores the product and
 * writes the title, new price, old price and cover, while clear returns to EMPTY and blanks every
 * view. Both price fields go through price, which turns hundredths into a ¥ amount with two
 * decimals.
 */
package com.renberia.gysh.ui.liveroom.ui.chat

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.renberia.gysh.R
import com.renberia.gysh.bean.PushProductBean
import com.renberia.gysh.databinding.ViewRoomPushProductBinding
import java.util.Locale

/**
 * The product the teacher pushed into the room: cover, title, price and the former price crossed
 * out. Prices come in hundredths.
 */
class RoomPushProductView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: ViewRoomPushProductBinding

    /** The product shown, EMPTY when none. */
    var bean: PushProductBean = PushProductBean.EMPTY
        private set

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_room_push_product, this, false)
        addView(view)
        binding = ViewRoomPushProductBinding.bind(view)
        // The strike-through flag is set once here and stays on fourthtext through every later
        // text change.
        binding.fourthtext.paintFlags = binding.fourthtext.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun setPushProductInfo(product: PushProductBean) {
        bean = product
        // A null title shows as empty text.
        binding.secondtext.text = product.shopTitle ?: ""
        binding.thirdtext.text = price(product.shopNewPrice)
        binding.fourthtext.text = price(product.shopOldPrice)
        Glide.with(this).load(product.shopCover)
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .into(binding.image)
    }

    /** Forgets the product and empties the views. */
    fun clear() {
        bean = PushProductBean.EMPTY
        binding.secondtext.text = ""
        binding.thirdtext.text = ""
        binding.fourthtext.text = ""
        binding.image.setImageDrawable(null)
    }

    /** Same as clear: the caller's group decides whether the view shows. */
    fun reset() = clear()

    /**
     * Divides by 100.0 to keep the cents, e.g. 1999 becomes ¥19.99 and 5 becomes ¥0.05.
     * Locale.CHINA fixes the dot as decimal separator whatever the device locale.
     */
    private fun price(hundredths: Int) = "¥" + String.format(Locale.CHINA, "%.2f", hundredths / 100.0)
}

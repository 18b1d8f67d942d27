/*
 * Binds image URLs into item_room_thumbnail rows by loading each one as a bitmap with Glide into a
 * BitmapImageTarget, which is given this adapter and the row's image view. scaleHeight is a static
 * helper that resizes a view's height to match targetWidth while keeping a bitmap's aspect ratio.
 */
package app.liveroom.base

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renberia.gysh.R

class ThumbnailAdapter(private val targetWidth: Int): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_thumbnail) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val image = holder.getView<ImageView>(R.id.imageView)

        // The same grey image stands while loading and on failure.
        Glide.with(context)
            .asBitmap()
            .load(item)
            .placeholder(R.drawable.gray_thumbnail)
            .error(R.drawable.gray_thumbnail)
            .into(BitmapImageTarget(this, image, image))
    }

    companion object{
        // Sets the view height so the image keeps its aspect ratio at targetWidth.
        @JvmStatic fun scaleHeight(thumbnailAdapter: ThumbnailAdapter, imageView: ImageView, width: Int, height: Int) {
            // A zero or negative dimension leaves the layout untouched, which also avoids dividing
            // by zero width.
            if(width>0 && height>0){
                // Example: targetWidth 300 and a 600x400 bitmap give ratio 0.5, so the view height
                // becomes 200.
                val ratio = thumbnailAdapter.targetWidth/width.toFloat()
                val imageHeight = ratio*height
                val params = imageView.layoutParams
                // toInt() truncates, so a computed 199.8 becomes 199.
                params.height = imageHeight.toInt()
                // Assigning layoutParams back requests a new layout; mutating the height field
                // alone would not.
                imageView.layoutParams = params
            }
        }
    }
}

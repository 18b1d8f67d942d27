/*
 * Shows a single review image whose height follows the image's aspect ratio at the layout's
 * current width. onSizeChanged records the width; loadImage asks Glide for a bitmap, and every
 * target callback that has a bitmap or a sized drawable resizes the image view through
 * adjustImageHeight. Tapping the image opens PhotoViewActivity with that URL.
 */
package com.renberia.gysh.ui.review

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.renberia.gysh.R
import com.renberia.gysh.databinding.LayoutReviewImageBinding
import com.renberia.gysh.ui.main.PhotoViewActivity

class ReviewImageLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * The width last reported by onSizeChanged; it stays 0 until the first layout, and at 0 every
     * computed height is 0.
     */
    private var width: Int = 0
    private val binding: LayoutReviewImageBinding

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_review_image, this)
        binding = LayoutReviewImageBinding.bind(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
    }

    fun loadImage(url: String) {
        // post queues the load on the view's message queue, so it runs on the UI thread after work
        // already queued there.
        post {
            Glide.with(binding.ivPhotoImage)
                .asBitmap()
                .placeholder(R.drawable.icon_holder)
                .error(R.drawable.icon_holder)
                .load(url)
                .into(object : BitmapImageViewTarget(binding.ivPhotoImage) {

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        setResource(resource)
                        adjustImageHeight(resource.width, resource.height)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // On failure the bitmap is cleared and the error drawable is shown, sized
                        // by its own intrinsic dimensions.
                        setResource(null)
                        view.setImageDrawable(errorDrawable)
                        if (errorDrawable != null) {
                            adjustImageHeight(errorDrawable.intrinsicWidth, errorDrawable.intrinsicHeight)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        setResource(null)
                        view.setImageDrawable(placeholder)
                        if (placeholder != null) {
                            adjustImageHeight(placeholder.intrinsicWidth, placeholder.intrinsicHeight)
                        }
                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                        // super shows the placeholder; the view is then resized to the
                        // placeholder's shape.
                        super.onLoadStarted(placeholder)
                        if (placeholder != null) {
                            adjustImageHeight(placeholder.intrinsicWidth, placeholder.intrinsicHeight)
                        }
                    }
                })
            // The viewer receives a list holding only this URL.
            binding.ivPhotoImage.setOnClickListener { PhotoViewActivity.start(context, listOf(url)) }
        }
    }

    private fun adjustImageHeight(imageWidth: Int, imageHeight: Int) {
        // Drawables with no intrinsic size report -1, so they leave the height unchanged; a zero
        // height would also cause division by zero.
        if (imageWidth <= 0 || imageHeight <= 0) {
            return
        }
        val ratio = imageWidth.toFloat() / imageHeight
        // Example: a width of 1080 and an 800×600 image give a ratio of about 1.333, so the height
        // is 810.
        val adjustedHeight = (width / ratio).toInt()
        val lp = binding.ivPhotoImage.layoutParams.apply {
            height = adjustedHeight
        }
        binding.ivPhotoImage.layoutParams = lp
    }
}

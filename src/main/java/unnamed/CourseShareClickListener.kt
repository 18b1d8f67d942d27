/*
 * Runs one of three actions on a PortraitCourseFragment, chosen by the mode given at construction.
 * Mode 0 finishes the host activity. Mode 1 reads the loaded course detail, renders the second
 * image view into JPEG bytes and passes them with the program id and path to
 * WeChatShare.shareMiniProgram. Mode 2 hides the soft keyboard for the send-content field and
 * clears its focus. The fragment is held as Any and cast on each click, and any other mode throws
 * NullPointerException.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.file.WeChatShare
import app.jaltara.PortraitCourseFragment
import java.io.ByteArrayOutputStream

class CourseShareClickListener(val mode: Int, val fragment: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.mode) {
            0 -> {
                (this.fragment as PortraitCourseFragment).requireActivity().finish()
            }
            1 -> {
                val fragment1 = this.fragment as PortraitCourseFragment
                // The detail may not be loaded yet; a null value makes the click do nothing.
                val value = fragment1.getCourseViewModel().courseDetail.getValue()
                if (value != null) {
                    // A null programId or path becomes "", so the check below skips sharing when
                    // either is missing or empty.
                    val str = value.programId ?: ""
                    val path = value.path ?: ""
                    if (str.isNotEmpty() && path.isNotEmpty()) {
                        val wechatManager = fragment1.getWechatManager()
                        // With no manager the click ends silently.
                        if (wechatManager != null) {
                            // Renders the share image view into a JPEG thumbnail
                            val imageView = PortraitCourseFragment.getBinding(fragment1).secondImageView
                            // The bitmap takes the view's current size, so the view must be laid
                            // out with a nonzero width and height or createBitmap throws.
                            val createBitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(createBitmap)
                            // White is filled first so transparent pixels come out white, since
                            // JPEG keeps no alpha.
                            canvas.drawColor(Color.WHITE)
                            imageView.draw(canvas)
                            canvas.save()
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            createBitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream)
                            // Recycling is safe only here, after compress has written every byte
                            // to the stream.
                            createBitmap.recycle()
                            val bytes = byteArrayOutputStream.toByteArray()
                            WeChatShare.shareMiniProgram(wechatManager, str, path, "我正在墨韵学习精品免费国画课程，邀你一起体验", bytes, null, 0x10)
                        }
                    }
                }
            }
            2 -> {
                val fragment2 = this.fragment as PortraitCourseFragment
                val context = fragment2.requireContext()
                val editText = PortraitCourseFragment.getBinding(this.fragment).etSendContent
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden only while the input method is active.
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0)
                }
                // Clearing focus keeps the field from pulling the keyboard back up.
                editText.clearFocus()
            }
            else -> throw NullPointerException()
        }
    }

}

/*
 * AlertDialog built from dialog_select_image and anchored to the bottom of a full-width window.
 * Each of its three text options gets a SelectImageClickListener that holds an option index and
 * this dialog. show() sets bottom gravity, and the first show then runs onCreate, which inflates
 * the layout, widens the window and gives the root a white background rounded only at the top.
 */
package hx.infrastructure.page

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import hx.infrastructure.R
import unnamed.SelectImageClickListener

class SelectImageDialog(context: Context) : AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_image)
        // The !! calls throw if the layout lacks any of these ids; the three listeners differ only
        // by the index 0, 1 or 2.
        findViewById<TextView>(R.id.take_album_images)!!.setOnClickListener(SelectImageClickListener(0, this))
        findViewById<TextView>(R.id.take_analog_images)!!.setOnClickListener(SelectImageClickListener(1, this))
        findViewById<TextView>(R.id.take_cancel)!!.setOnClickListener(SelectImageClickListener(2, this))

        window?.let {
            it.attributes.width = context.resources.displayMetrics.widthPixels
            // Assigning attributes back pushes the changed width to the window; editing the object
            // alone does not.
            it.attributes = it.attributes
        }

        // Outer radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top corners are rounded; at density 3.0, 20dp gives 60px. Null inset and inner radii
        // give a solid fill.
        findViewById<View>(R.id.dialog_root)!!.background = ShapeDrawable(RoundRectShape(floatArrayOf(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources
                        .displayMetrics),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources
                        .displayMetrics),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources
                        .displayMetrics),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources
                        .displayMetrics),
                .0f, .0f, .0f, .0f
        ),
                null,
                null)).also {
            it.paint.color = Color.WHITE
        }
    }

    override fun show() {
        // Gravity is set before super.show(), so the dialog appears at the bottom from its first
        // frame.
        window?.setGravity(Gravity.BOTTOM)
        super.show()
    }
}

/*
 * Base for centered, modal teacher dialogs. onCreate sets a titleless style, onCreateDialog turns
 * off cancelling by the back key and by touches outside, and onStart sizes the window to its
 * content. Subclasses can call the optional listener when their action is taken.
 */
package app.ui.dialog.banchat.listener

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.base.BaseDialogFragment

open class BaseTeacherDialog: BaseDialogFragment() {

    var listener:OnCloseListener? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // This is done in onStart because the dialog's window exists by then. Wrap-content
            // keeps the window only as large as its layout.
            window.setGravity(Gravity.CENTER)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        setCancelable(false) //禁止后退键
        return dialog
    }

    //dialog创建的时候调用
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, com.renberia.gysh.R.style.myDialogStyle)
    }

    interface OnCloseListener {
        fun onAction()
    }
}

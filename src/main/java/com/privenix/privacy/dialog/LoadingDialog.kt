/*
 * Shows a small loading dialog in the PrivacyTransDialog style, with content inflated from
 * PrivacyDialogLoadingBinding. Callers can reach the exposed binding to change the tip text or the
 * cancel flags after creating it.
 */
package com.privenix.privacy.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import com.privenix.privacy.R
import com.privenix.privacy.databinding.PrivacyDialogLoadingBinding

class LoadingDialog(context: Context) : Dialog(context, R.style.PrivacyTransDialog) {

    lateinit var binding: PrivacyDialogLoadingBinding

    init {
        // The binding is inflated first because setContentView needs its root view.
        binding = PrivacyDialogLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val win = window
        // The window can be null, and then the layout settings are skipped.
        if (win != null) {
            val attr = win.attributes
            attr.width = LayoutParams.WRAP_CONTENT
            attr.height = LayoutParams.WRAP_CONTENT
            attr.gravity = Gravity.CENTER
        }

        // A touch outside does not dismiss the dialog, but the back key still cancels it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }
}

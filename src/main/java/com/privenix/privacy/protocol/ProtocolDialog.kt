/*
 * Shows a protocol consent dialog that cannot be cancelled. onCreate sizes the content panel by
 * orientation and posts ProtocolHeightAdjuster to the scroll container. It blocks back and outside
 * taps and makes the service and privacy phrases in the body clickable. The agree and disagree
 * buttons share ProtocolDialogClickListener, with codes 0 and 1. privacyAgreedMethods holds
 * whatever setListener last stored, and onStart makes the window wrap its content in the center.
 */
package com.privenix.privacy.protocol

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.core.PrivacyManager
import app.protocol.BackKeyListener
import app.protocol.ProtocolHeightAdjuster
import app.protocol.ProtocolLinkSpan
import com.privenix.privacy.R
import com.privenix.privacy.databinding.PrivacyDialogProtocolBinding
import unnamed.ProtocolDialogClickListener

class ProtocolDialog constructor(
    val activity: Activity
) : Dialog(activity, R.style.CommonTheme_PrivacyDialog) {

    lateinit var binding: PrivacyDialogProtocolBinding

    /**
     * This stays null until setListener is called.
     */
    var privacyAgreedMethods: ProtocolDialogListener? = null

    fun setListener(listener: ProtocolDialogListener) {
        privacyAgreedMethods = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivacyDialogProtocolBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activity.resources.configuration?.let { config ->
            when (config.orientation) {
                // The widths are in dp and are converted below. At density 3.0, 280 becomes (280 ×
                // 3 + 0.5).toInt() = 840 px. Other orientations keep the layout's own width.
                Configuration.ORIENTATION_PORTRAIT -> 280f
                Configuration.ORIENTATION_LANDSCAPE -> 400f
                else -> null
            }?.let { width ->
                binding.llDialogContent.run {
                    layoutParams = layoutParams.apply {
                        this.width = (width * activity.resources.displayMetrics.density + 0.5f).toInt()
                    }
                }
            }

            // Posting delays the height adjustment until the scroll container has been laid out
            // with the new width.
            binding.svProtocolContainer.post(ProtocolHeightAdjuster(this, config))
        }

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // BackKeyListener receives key events on top of the cancel settings above.
        setOnKeyListener(BackKeyListener.INSTANCE)

        val serviceSpan = activity.getString(R.string.hx_protocol_service_span)
        val privacySpan = activity.getString(R.string.hx_protocol_privacy_span)
        val dialogContent = activity.getString(2131820762)
        val builder = SpannableStringBuilder(dialogContent)
        // The first argument is the type handed to ProtocolLinkSpan: 1 for the service phrase and
        // 2 for the privacy phrase.
        setLinkSpan(1, builder, dialogContent, serviceSpan)
        setLinkSpan(2, builder, dialogContent, privacySpan)

        binding.tvProtocolContent.run {
            text = builder
            // LinkMovementMethod is what routes taps to the link spans.
            movementMethod = LinkMovementMethod.getInstance()
        }

        PrivacyManager.themeConfig.run {
            with(binding.tvAgree) {
                setBackgroundResource(buttonBackgroundRes)
                setTextColor(ContextCompat.getColor(activity, buttonTextColorRes))
                setOnClickListener(ProtocolDialogClickListener(0, this@ProtocolDialog))
            }
        }

        binding.tvDisagree.setOnClickListener(ProtocolDialogClickListener(1, this@ProtocolDialog))
    }

    fun setLinkSpan(type: Int, builder: SpannableStringBuilder, text: String, target: String) {
        try {
            // Only the first occurrence is linked. If the target is missing, indexOf gives -1,
            // setSpan throws, and the catch prints the error, leaving that phrase without a link.
            val index = text.indexOf(target)
            val end = index + target.length
            val span = ProtocolLinkSpan(type, activity, "#FF6550")
            builder.setSpan(span, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Placement is set in onStart, after onCreate has set the content, and window may be null,
        // so the block is skipped then.
        window?.run {
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
        }
    }

    interface ProtocolDialogListener {
        fun onAgree()
        fun onDisagree()
    }
}

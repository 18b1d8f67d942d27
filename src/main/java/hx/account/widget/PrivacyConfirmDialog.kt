/*
 * Gates an action behind privacy consent. requirePrivacy runs the action at once if agreement is
 * already recorded; otherwise it shows a dialog that cannot be cancelled, whose buttons report a
 * Boolean to the callback given to show. Agreeing records consent in PrivacyManager before the
 * callback runs. show(action) stores the callback and dismiss resets it to a no-op, so each
 * display reports only to its own caller. The body text has two tappable spans that open the
 * privacy agreement and the service agreement.
 */
package hx.account.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import app.ui.AccountUtils
import app.core.PrivacyManager
import hx.account.base.BaseDialog
import hx.account.databinding.AccountDialogPrivacyConfirmBinding

class PrivacyConfirmDialog private constructor(context: Context) : BaseDialog<AccountDialogPrivacyConfirmBinding>(context) {

    companion object {
        @JvmStatic
        fun requirePrivacy(activity: Activity, action: () -> Unit) {
            // A null state value counts as not agreed.
            if (PrivacyManager.agreedState.value ?: false) {
                action.invoke()
            } else {
                // If the user disagrees, the action is never invoked.
                PrivacyConfirmDialog(activity).show { agreed ->
                    if (agreed) action.invoke()
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        AccountDialogPrivacyConfirmBinding.inflate(inflater)

    private var resultCallback: (Boolean) -> Unit = {}

    override fun show() {
        // The plain show() is blocked so the dialog can never appear without a result callback.
        throw IllegalAccessException("use #show(action: (Boolean) -> Unit) instead")
    }

    fun show(action: (Boolean) -> Unit) {
        this.resultCallback = action
        super.show()
    }

    override fun dismiss() {
        super.dismiss()
        // The reset happens after dismissal so a later click cannot reach an earlier caller's
        // callback.
        resultCallback = {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
            window.attributes = layoutParams
        }

        binding.dialogRoot.background = AccountUtils.createRoundRectDrawable(
            Color.WHITE,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics)
        )
        // Neither the back key nor a tap outside closes the dialog, so only the two buttons can
        // end it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding.btnDisagree.setOnClickListener {
            resultCallback.invoke(false)
            dismiss()
        }
        binding.btnAgree.setOnClickListener {
            // Consent is stored before the callback runs, so an action that checks PrivacyManager
            // already sees agreement.
            PrivacyManager.instance.setAgreed(true)
            resultCallback.invoke(true)
            dismiss()
        }

        //《用户隐私政策》、《用户服务协议》
        val strBuilder = SpannableStringBuilder()
        val policyStr = "《用户隐私政策》"
        val serviceStr = "《用户服务协议》"
        strBuilder
            .append("阅读并同意")
            .append(policyStr)
            .append("和")
            .append(serviceStr)
        // Offsets count UTF-16 chars. The lead text "阅读并同意" is 5 chars and policyStr is 8, so the
        // privacy link covers 5 to 13.
        strBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyManager.instance.openPrivacyProtocol(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#333333") //设置文字颜色
                ds.isUnderlineText = false //去掉下划线
            }
        }, 5, 5 + policyStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Skips the one-char joiner "和", so the service link covers 14 to 22.
        strBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyManager.instance.openServiceProtocol(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#333333") //设置文字颜色
                ds.isUnderlineText = false //去掉下划线
            }
        }, 5 + policyStr.length + 1, 5 + policyStr.length + 1 + serviceStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        with(binding.tvInfo) {
            text = strBuilder
            // LinkMovementMethod is needed for the ClickableSpans to receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}

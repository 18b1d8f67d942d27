/*
 * Shows a fixed-width message dialog whose title, text, buttons and close icon come from a
 * serializable TipParams stored in the fragment arguments by create. onViewCreated builds every
 * control from those params. Each visible control calls the matching TipCallback method, if one
 * was set, and then dismisses the dialog. The callback is held only in a field, so a recreated
 * dialog has none until setCallback is called again.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import app.util.ViewUtils.dpToPx
import com.renberia.gysh.R
import com.renberia.gysh.databinding.DialogCommonTipBinding
import java.io.Serializable

class TipDialog : BaseDialogFragment() {

    private var binding: DialogCommonTipBinding? = null

    /**
     * Null when the arguments are missing or hold no TipParams under that key; every use below
     * then falls back to a default.
     */
    val params by lazy { arguments?.getSerializable("extra_params") as? TipParams }

    private var callback: TipCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommonTipBinding.bind(
            layoutInflater.inflate(
                R.layout.dialog_common_tip,
                container,
                false
            )
        ).apply { this@TipDialog.binding = this }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The width is 270 dp converted to pixels, and the height follows the content.
        dialog?.window?.setLayout(dpToPx(this, 270f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.setCanceledOnTouchOutside(params?.canceledOutTouch ?: false)
        binding!!.apply {
            // The fallback title applies only when params or its title is null. TipParams defaults
            // title to an empty string, so TipParams(message = "x") shows an empty title.
            tvTitle.text = params?.title ?: getString(R.string.app_tip)
            tvMsg.text = params?.message ?: ""
            val negatviveText = params?.negativeText
            if (negatviveText.isNullOrEmpty()) {
                btnNegative.visibility = View.GONE
            } else {
                btnNegative.visibility = View.VISIBLE
                btnNegative.text = negatviveText
                btnNegative.setOnClickListener {
                    callback?.onNegativeClick()
                    dismiss()
                }
            }
            var positiveText = params?.positiveText
            // This keeps at least one button on screen. With no negative button and no positive
            // text, the positive button shows the app_ok string. If the negative button is
            // visible, an empty positive text hides the positive button.
            if (positiveText.isNullOrEmpty() && btnNegative.visibility == View.GONE) {
                positiveText = getString(R.string.app_ok)
            }
            if (positiveText.isNullOrEmpty()) {
                btnPositive.visibility = View.GONE
            } else {
                btnPositive.visibility = View.VISIBLE
                btnPositive.text = positiveText
                btnPositive.setOnClickListener {
                    callback?.onPositiveClick()
                    dismiss()
                }
            }
            // needClose defaults to true, so the close icon shows unless the caller turns it off.
            if (params?.needClose == true) {
                ivClose.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        callback?.onCloseClick()
                        dismiss()
                    }
                }
            } else {
                ivClose.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.fragmentDialogStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared when the view is destroyed; the binding!! above depends on onCreateView having
        // run first.
        binding = null
    }

    fun setCallback(callback: TipCallback) {
        this.callback = callback
    }

    data class TipParams(
        var title: String? = "",
        var message: String,
        var negativeText: String? = null,
        var positiveText: String? = null,
        var needClose: Boolean = true,
        var canceledOutTouch: Boolean = false,
    ) : Serializable {

        override fun toString(): String = "TipParams(title=$title, message=$message, negativeText=$negativeText, positiveText=$positiveText, needClose=$needClose, canceledOutTouch=$canceledOutTouch)"

    }

    /**
     * Supplies empty negative and close handlers, so callers only need to implement
     * onPositiveClick, which stays abstract.
     */
    abstract class TipCallbackAdapter : TipCallback {

        override fun onNegativeClick() {

        }

        override fun onCloseClick() {

        }

    }

    companion object {
        fun create(params: TipParams) = TipDialog().apply {
            arguments = Bundle().apply { putSerializable("extra_params", params) }
        }
    }

    interface TipCallback {

        fun onNegativeClick()

        fun onPositiveClick()

        fun onCloseClick()

    }

}

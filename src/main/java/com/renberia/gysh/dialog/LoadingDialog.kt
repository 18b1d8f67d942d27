/*
 * Shows a centered, content-sized loading dialog with an optional message line, using a view
 * binding inflated in onCreate. The companion factory supplies a default message, and callers may
 * pass their own text or null to hide the line.
 */
package com.renberia.gysh.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.renberia.gysh.databinding.DialogLoadingBinding

/**
 * 加载对话框，使用指定的对话框样式资源
 * @param context 上下文
 * @param tips 提示文本，为空时不显示文本
 */
class LoadingDialog(context: Context, private val tips: String?) : Dialog(context, 2131886308) {

    /**
     * lateinit: assigned only in onCreate, so reading it before the dialog is created throws.
     */
    private lateinit var binding: DialogLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // 设置窗口属性
        window?.apply {
            // Applied after setContentView so the window wraps the inflated content and sits in
            // the screen center.
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
        }
        
        // 设置提示文本
        if (tips.isNullOrEmpty()) {
            // Null and empty tips are treated alike: GONE hides the text view and frees its space,
            // so "" and null give the same dialog.
            binding.tvLoadingTips.visibility = View.GONE
        } else {
            binding.tvLoadingTips.visibility = View.VISIBLE
            binding.tvLoadingTips.text = tips
        }
        
        // 点击外部不可取消，但允许返回键取消
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    companion object {
        /**
         * 创建一个默认的加载对话框
         * @param context 上下文
         * @return LoadingDialog 实例
         */
        @JvmStatic
        fun createLoading(context: Context): LoadingDialog {
            return LoadingDialog(context, "加载中...")
        }
    }
}

/*
 * A SmartRefreshLayout refresh header that inflates a centred loading view and leaves its
 * behaviour to SimpleComponent, changing only the finish delay.
 */
package com.renberia.gysh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.renberia.gysh.R
import com.renberia.gysh.databinding.ViewCommonRefreshLoadingBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

class CommonRefreshView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val binding: ViewCommonRefreshLoadingBinding

    init {
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.view_common_refresh_loading, this)
        binding = ViewCommonRefreshLoadingBinding.bind(this)
    }

    /**
     * 刷新结束，返回500
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The returned 500 is the delay in milliseconds the refresh layout waits before closing
        // the header, whatever success is.
        super.onFinish(refreshLayout, success)
        return 500
    }


    /**
     * Only forwards to SimpleComponent; state changes do not touch the loading view here.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState);
    }

}

/*
 * Toggles the tapped tag's selected flag, redraws that row, and enables the submit button only
 * while at least one tag is selected.
 */
package com.renberia.gysh.ui.login

import android.view.View
import app.login.profile.LoginTagAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renberia.gysh.databinding.ActivitySelectTagsBinding

class TagItemClickListener(
    private val tagAdapter: LoginTagAdapter,
    private val binding: ActivitySelectTagsBinding
) : OnItemClickListener {

override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
    // getOrNull ignores a position outside the list, so a stale index changes nothing.
    val item =
        tagAdapter.data.getOrNull(i)
    item?.let {
        item.selected = !item.selected
        adapter.notifyItemChanged(i)
    }

    // Enabled when the tapped tag or any other tag is selected
    val enable = if (tagAdapter.data.getOrNull(i)?.selected == true) {
        true
    } else {
        (0 until tagAdapter.itemCount).any {
            tagAdapter.getItemOrNull(it)?.selected == true
        }
    }
    binding.button.isEnabled = enable
}

}

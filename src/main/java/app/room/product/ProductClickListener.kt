/*
 * Casts the tapped row to ProductInfoBean, reports it to the dialog's listener if one is set, and
 * then dismisses the sheet whatever the choice.
 */
package app.room.product

import android.view.View
import com.renberia.gysh.bean.ProductInfoBean

class ProductClickListener(private val dialog: PortraitProductDialog) :
    com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val info = adapter.data[position] as ProductInfoBean
        dialog.listener?.onProductSelected(info)
        dialog.dismiss()
    }
}

package app.room.product

import android.view.View
import com.renberia.gysh.bean.ProductInfoBean

class ProductClickListener(private val dialog: PortraitProductDialog) :
    t.b.a.a.a.m.b {
    /**
     * Reports the tapped product, then always dismisses, even when no listener is set.
     */
    override fun a(adapter: t.b.a.a.a.b<*, *>, view: View, position: Int) {
        val info = adapter.c_3[position] as ProductInfoBean
        dialog.listener?.onProductSelected(info)
        dialog.dismiss()
    }
}

/*
 * LiveData observer that pushes each product response into a portrait product dialog's adapter,
 * replacing the whole list. A null product list becomes an empty one, which clears the rows. The
 * dialog's productAdapter must already be assigned, or an uninitialized-property error is thrown.
 */
package app.room.product;

import androidx.lifecycle.Observer;

import com.renberia.gysh.bean.ProductInfoBean;
import com.renberia.gysh.bean.ProductInfoResp;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** 商品列表*/
public final class ProductAdapterObserver implements Observer {
    public final PortraitProductDialog host;

    public ProductAdapterObserver(PortraitProductDialog portraitProductDialog) {
        host = portraitProductDialog;
    }

    @Override
    public void onChanged(Object obj) {
        ProductInfoResp productInfoResp = (ProductInfoResp) obj;
        List<ProductInfoBean> items = productInfoResp.getProductInfo();
        if (items == null) {
            items = new ArrayList<>();
        }
        BaseQuickAdapter baseQuickAdapter = host.productAdapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
            throw null;
        }
        // A mutable copy is handed over, so the adapter does not hold the response's own list.
        baseQuickAdapter.setList(CollectionsKt.toMutableList(items));
    }
}

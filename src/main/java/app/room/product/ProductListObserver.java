/*
 * LiveData observer that replaces the landscape product dialog's adapter list with the products of
 * each new response.
 */
package app.room.product;

import androidx.lifecycle.Observer;

import com.renberia.gysh.bean.ProductInfoBean;
import com.renberia.gysh.bean.ProductInfoResp;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** 商品列表*/
public final class ProductListObserver implements Observer {
    public final LandscapeProductDialog host;

    public ProductListObserver(LandscapeProductDialog landscapeProductDialog) {
        host = landscapeProductDialog;
    }

    @Override
    public void onChanged(Object obj) {
        ProductInfoResp data = (ProductInfoResp) obj;
        List<ProductInfoBean> items = data.getProductInfo();
        // A null product list becomes empty, so the adapter is cleared instead of keeping old
        // rows; the adapter gets a mutable copy.
        if (items == null) {
            items = new ArrayList<>();
        }
        host.productAdapter.setList(CollectionsKt.toMutableList(items));
    }
}

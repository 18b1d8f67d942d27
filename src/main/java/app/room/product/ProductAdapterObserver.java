package app.room.product;

import a1.p.Observer;

import com.renberia.gysh.bean.ProductInfoBean;
import com.renberia.gysh.bean.ProductInfoResp;

import java.util.ArrayList;
import java.util.List;

import t.b.a.a.a.BaseQuickAdapter;
import w0.t.CollectionsKt;
import w0.y.c.Intrinsics;

/** 商品列表*/
public final class ProductAdapterObserver<T> implements Observer {
    public final PortraitProductDialog host;

    public ProductAdapterObserver(PortraitProductDialog portraitProductDialog) {
        host = portraitProductDialog;
    }

    @Override
    public void a(Object obj) {
        ProductInfoResp productInfoResp = (ProductInfoResp) obj;
        List<ProductInfoBean> items = productInfoResp.getProductInfo();
        if (items == null) {
            items = new ArrayList<>();
        }
        // Throws if productAdapter has not been created before data arrives.
        BaseQuickAdapter baseQuickAdapter = host.productAdapter;
        if (baseQuickAdapter == null) {
            Intrinsics.k("productAdapter");
            throw null;
        }
        baseQuickAdapter.L(CollectionsKt.b0(items));
    }
}

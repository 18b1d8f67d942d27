package app.room.product;

import com.renberia.gysh.bean.ProductInfoBean;

/** 选择商品*/
public interface ProductSelectListener {
    /** 点击商品 */
    void onProductSelected(ProductInfoBean product);
}

/*
 * Row click handler for the landscape product list: it reads the clicked product, asks the dialog
 * to open a mini program with the product's ghId and path, and then has the dialog send a tertiary
 * event.
 */
package app.room.product;

import android.view.View;

import com.renberia.gysh.bean.ProductInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;

/** 商品点击*/
public final class ProductItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final LandscapeProductDialog host;

    public ProductItemClickListener(LandscapeProductDialog landscapeProductDialog) {
        host = landscapeProductDialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        Object obj = adapter.getData().get(position);
        // Items of any other type are treated as missing rather than cast.
        ProductInfoBean item = obj instanceof ProductInfoBean ? (ProductInfoBean) obj : null;
        String path = "";
        String ghId;
        // A missing item, ghId or path falls back to an empty string, so the dialog is always
        // called with non-null text.
        if (item == null || (ghId = item.getGhId()) == null) {
            ghId = "";
        }
        if (item != null) {
            String itemPath = item.getPath();
            if (itemPath != null) {
                path = itemPath;
            }
        }

        host.sendOpenMiniProgram(ghId, path);
        host.sendTertiaryEvent();
    }
}

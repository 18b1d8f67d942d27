/*
 * Click listener that dismisses the portrait product dialog passed to its constructor, whichever
 * view raised the click.
 */
package app.room.product;

import android.view.View;

/** 关闭商品弹框*/
public final class ProductDialogCloseListener implements View.OnClickListener {
    public final PortraitProductDialog host;

    public ProductDialogCloseListener(PortraitProductDialog portraitProductDialog) {
        this.host = portraitProductDialog;
    }

    @Override
    public final void onClick(View view) {
        host.dismiss();
    }
}

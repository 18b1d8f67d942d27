/*
 * Click listener that calls close() on the landscape product dialog it was given, ignoring which
 * view was clicked.
 */
package app.room.product;

import android.view.View;

/** 点击关闭按钮*/
public final class ProductCloseListener implements View.OnClickListener {
    public final LandscapeProductDialog host;

    public ProductCloseListener(LandscapeProductDialog landscapeProductDialog) {
        host = landscapeProductDialog;
    }

    @Override
    public final void onClick(View view) {
        host.close();
    }
}

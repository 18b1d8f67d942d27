/*
 * Turns a product selection into two room commands sent to the activity in order: first open the
 * product's mini program, then show the player.
 */
package app.live.room.handler;

import app.room.product.ProductSelectListener;
import com.renberia.gysh.bean.ProductInfoBean;
import com.renberia.gysh.ui.liveroom.LiveRoomActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 商品点击处理器：选中商品后依次派发打开小程序与显示播放器指令
 */
public final class ProductClickHandler implements ProductSelectListener {
    public final LiveRoomActivity activity;

    public ProductClickHandler(LiveRoomActivity liveRoomActivity) {
        this.activity = liveRoomActivity;
    }

    @Override
    public void onProductSelected(ProductInfoBean productInfoBean) {
        Intrinsics.checkNotNullParameter(productInfoBean, "bean");
        String ghId = productInfoBean.getGhId();
        // OpenMiniProgramCommand rejects null, so a missing ghId or path is sent as an empty
        // string.
        if (ghId == null) {
            ghId = "";
        }
        String path = productInfoBean.getPath();
        if (path == null) {
            path = "";
        }
        this.activity.handleUiAction(new OpenMiniProgramCommand(ghId, path));
        this.activity.handleUiAction(ShowPlayerCommand.INSTANCE);
    }

}

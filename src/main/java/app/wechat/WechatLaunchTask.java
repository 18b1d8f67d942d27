/*
 * Runnable that, when run, reads the helper's weChatShare and passes it, with an OpenWeChatAction
 * built from it, to WeChatShare.runIfSupported.
 */
package app.wechat;

import app.file.OpenWeChatAction;
import app.file.WeChatShare;
import com.renberia.gysh.helper.WechatHelper;

public final class WechatLaunchTask implements Runnable {
    public final WechatHelper helper;

    @Override
    public final void run() {
        // The field is read at run time, so the helper's current share object is used.
        WeChatShare weChatShare = helper.weChatShare;
        // mask 3 leaves the first two optional arguments at their defaults
        WeChatShare.runIfSupported(weChatShare, null, null, new OpenWeChatAction(weChatShare), 3);
    }

    public WechatLaunchTask(WechatHelper wechatHelper) {
        this.helper = wechatHelper;
    }
}

package app.file;

/**
 * Opens WeChat; it has no version check of its own.
 */
public final class OpenWeChatAction extends w0.y.c.k implements w0.y.b.a {
    public final WeChatShare helper;

    @Override
    public Object e() {
        this.helper.api.openWXApp();
        return w0.r.a;
    }

    public OpenWeChatAction(WeChatShare weChatShare) {
        super(0);
        this.helper = weChatShare;
    }
}

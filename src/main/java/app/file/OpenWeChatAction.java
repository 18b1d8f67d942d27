/*
 * No-argument Kotlin function that opens the WeChat app through the helper's IWXAPI and returns
 * Unit; it does no install or version check itself.
 */
package app.file;

public final class OpenWeChatAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final WeChatShare helper;

    @Override
    public Object invoke() {
        this.helper.api.openWXApp();
        return kotlin.Unit.INSTANCE;
    }

    public OpenWeChatAction(WeChatShare weChatShare) {
        super(0);
        this.helper = weChatShare;
    }
}

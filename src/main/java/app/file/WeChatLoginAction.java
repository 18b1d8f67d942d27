/*
 * Sends a WeChat authorization request for the snsapi_userinfo scope, with state login and the
 * transaction supplied by the caller. invoke returns Unit right after sendReq and reads no
 * response.
 */
package app.file;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WeChatLoginAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final WeChatShare helper;
    public final String transaction;

    @Override
    public Object invoke() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        req.transaction = this.transaction;
        this.helper.api.sendReq(req);
        return kotlin.Unit.INSTANCE;
    }

    public WeChatLoginAction(WeChatShare weChatShare, String transaction) {
        super(0);
        this.helper = weChatShare;
        this.transaction = transaction;
    }
}

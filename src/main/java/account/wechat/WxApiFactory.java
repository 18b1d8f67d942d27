/*
 * A zero-argument function that builds the WeChat API object from the account module's context and
 * configured app id, then registers that same id before returning it; WeChatApi's lazy delegate
 * runs it once, on the first getWxApi call.
 */
package account.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ui.Account;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WxApiFactory extends Lambda implements Function0 {
	public static final WxApiFactory INSTANCE = new WxApiFactory();

	public WxApiFactory() {
		super(0);
	}

	@Override
	public Object invoke() {
		IWXAPI api = WXAPIFactory.createWXAPI(Account.INSTANCE.getContext(), Account.INSTANCE.getConfig().wxAppId);
		api.registerApp(Account.INSTANCE.getConfig().wxAppId);
		return api;
	}
}

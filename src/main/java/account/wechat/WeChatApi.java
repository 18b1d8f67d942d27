/*
 * Keeps two SDK objects behind Kotlin lazy delegates, each built once by its factory lambda on the
 * first getValue; callers reach the API object through getWxApi.
 */
package account.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.Lazy;

public final class WeChatApi {
	public static final WeChatApi INSTANCE = null;

	public static final Lazy wxApiLazy$delegate = kotlin.LazyKt.lazy(WxApiFactory.INSTANCE);

	public static final Lazy diffDevOAuthLazy$delegate = kotlin.LazyKt.lazy(DiffDevOAuthFactory2.INSTANCE);

	public static final IWXAPI getWxApi() {
		return (IWXAPI) wxApiLazy$delegate.getValue();
	}

	/**
	 * The first call here triggers creation and registration of the API object through
	 * WxApiFactory.
	 */
	public static final boolean isWeChatAvailable() {
		// WeChat must be installed and report at least this API level
		return getWxApi().isWXAppInstalled() && getWxApi().getWXAppSupportAPI() >= 553713665;
	}
}

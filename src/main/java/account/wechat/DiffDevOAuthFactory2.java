/*
 * A zero-argument Kotlin function object whose invoke returns the SDK's DiffDevOAuth instance;
 * WeChatApi hands its shared INSTANCE to lazy so creation waits until first use.
 */
package account.wechat;

import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiffDevOAuthFactory2 extends Lambda implements Function0 {
	public static final DiffDevOAuthFactory2 INSTANCE = new DiffDevOAuthFactory2();

	public DiffDevOAuthFactory2() {
		super(0);
	}

	@Override
	public Object invoke() {
		return DiffDevOAuthFactory.getDiffDevOAuth();
	}
}

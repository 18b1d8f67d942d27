/*
 * Clears TencentImManager's current group id when the IM call finishes, whether it succeeded or
 * failed.
 */
package app.file;

import com.tencent.imsdk.v2.V2TIMCallback;

public final class ImCallbackReset implements V2TIMCallback {
	@Override
	public final void onError(int i, String str) {
		TencentImManager.currentGroupId = null;
	}

	@Override
	public final void onSuccess() {
		TencentImManager.currentGroupId = null;
	}
}

/*
 * Runnable that forwards a captured network type to the manager's listener. The listener is read
 * when run is called, not at construction, and nothing happens if it is null at that moment.
 */
package app.file;

import com.renberia.gysh.manager.NetworkManager;

public final class NetworkCallbackTask implements Runnable {
	public final NetworkManager manager;

	public final NetworkManager.NetworkType callback;

	@Override
	public final void run() {
		NetworkManager.NetworkTypeListener networkTypeListener = this.manager.listener;
		if (networkTypeListener != null) {
			networkTypeListener.onNetworkTypeChanged(this.callback);
		}
	}

	public NetworkCallbackTask(NetworkManager networkManager, NetworkManager.NetworkType networkType) {
		this.manager = networkManager;
		this.callback = networkType;
	}
}

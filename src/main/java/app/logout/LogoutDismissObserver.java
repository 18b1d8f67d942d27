/*
 * A stateless LiveData observer shared through INSTANCE. On every change it calls onAccept on the
 * PrivacyManager callback if one is registered. The value must be a Boolean or null, or the cast
 * throws.
 */
package app.logout;

import androidx.lifecycle.Observer;

import app.core.PrivacyManager;

public final class LogoutDismissObserver<T> implements Observer {
    public static final LogoutDismissObserver INSTANCE = new LogoutDismissObserver<>();

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        Boolean value = (Boolean) obj;
        PrivacyManager unused = PrivacyManager.instance;
        PrivacyManager.Callback actionCallback = PrivacyManager.callback;
        if (actionCallback != null) {
            actionCallback.onAccept();
        }
    }
}

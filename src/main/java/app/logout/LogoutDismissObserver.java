package app.logout;

import a1.p.v;

import app.core.PrivacyManager;

public final class LogoutDismissObserver<T> implements v {
    public static final LogoutDismissObserver INSTANCE = new LogoutDismissObserver<>();

    @Override // a1.p.v
    public void a(Object obj) {
        Boolean value = (Boolean) obj;
        PrivacyManager unused = PrivacyManager.INSTANCE;
        PrivacyManager.ActionCallback actionCallback = PrivacyManager.actionCallback;
        if (actionCallback != null) {
            actionCallback.onAccept();
        }
    }
}

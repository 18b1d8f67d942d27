/*
 * Checkbox listener that copies the checked state into the shared PrivacyManager.
 */
package account.login.ui;

import android.widget.CompoundButton;

import app.core.PrivacyManager;

public final class PrivacyCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * A single shared instance that any checkbox can use, since the listener holds no state.
     */
    public static final PrivacyCheckListener instance = new PrivacyCheckListener();

    public PrivacyCheckListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        PrivacyManager privacyManager = PrivacyManager.instance;
        // Writes only when the new state differs from the stored one. When PrivacyCheckObserver
        // sets the box from that same state, nothing is written back.
        if (b != privacyManager.isAgreedState()) {
            privacyManager.setAgreed(b);
        }
    }
}

/*
 * Holds the fragment that the navigation steps back from, in one final field set by the
 * constructor.
 */
package account.login.ui;

import androidx.fragment.app.Fragment;

/**
 * The page whose navigation DeepLinkRestartAction steps back from.
 */
public final class DeepLinkOwner {
    public final Fragment fragment;

    public DeepLinkOwner(Fragment fragment) {
        this.fragment = fragment;
    }
}

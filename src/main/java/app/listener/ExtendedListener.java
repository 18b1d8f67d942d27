/*
 * Adds play-state delivery to the base callback contract.
 */
package app.listener;

import app.player.model.PlayState;

public interface ExtendedListener extends BaseListener {

    void onDispatch(PlayState state);
}

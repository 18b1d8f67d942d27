/*
 * Adds readiness, state binding and size-change callbacks to the base contract.
 */
package app.listener;

import app.player.model.VodPlayState;

public interface SizeListener extends BaseListener  {

        void onReady();

        void bind(final VodPlayState playState);

        void onSizeChanged(int width, int height);

}

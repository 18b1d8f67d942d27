package app.ui.fullscreen;

import android.view.View;

/**
 * Keeps the view in immersive fullscreen by restoring the flags whenever the system changes
 * visibility.
 */
public final class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
	// LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN | HIDE_NAVIGATION | FULLSCREEN | IMMERSIVE_STICKY
	private static final int SYSTEM_UI_FLAG_FULLSCREEN_IMMERSIVE = 0x1706;

	public FullscreenVisibilityListener(View view) {
		this.view = view;
	}

	@Override
	public final void onSystemUiVisibilityChange(int visibility) {
		// re-apply the immersive flags as soon as the system clears any of them
		if ((visibility & SYSTEM_UI_FLAG_FULLSCREEN_IMMERSIVE) != SYSTEM_UI_FLAG_FULLSCREEN_IMMERSIVE) {
			// ORs the flags into the view's current value, so any unrelated flags already set stay
			// in place.
			view.setSystemUiVisibility(view.getSystemUiVisibility() | SYSTEM_UI_FLAG_FULLSCREEN_IMMERSIVE);
		}
	}

	public final View view;
}

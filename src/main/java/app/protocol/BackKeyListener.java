/*
 * Shared dialog key listener that consumes back key events so the back key cannot dismiss the
 * dialog, while other keys pass through.
 */
package app.protocol;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public static final BackKeyListener INSTANCE = new BackKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true for both down and up back events and false for every other key code.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}

/*
 * Dismisses a dialog on any button press, as one shared stateless instance.
 */
package app.settings;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so every button simply closes the dialog.
        dialogInterface.dismiss();
    }
}
